// Small replacement for PhotoView (not served by the registries here): a plain ImageView that
// layouts can inflate and Glide can fill, without the zoom gestures.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
