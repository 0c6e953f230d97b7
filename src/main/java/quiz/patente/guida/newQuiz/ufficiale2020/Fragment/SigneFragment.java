/*
 * Shows the quiz categories from the database as a two-column grid of animated cards. Tapping a
 * card opens the series screen for that category, with a shared-element transition on newer
 * Android versions. onCreate loads the list and onCreateView hands it to the adapter, whose view
 * holders fill each card with a name, a font and an image found by name.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.Fragment;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import quiz.patente.guida.newQuiz.ufficiale2020.Data.DataHelper;
import quiz.patente.guida.newQuiz.ufficiale2020.R;
import quiz.patente.guida.newQuiz.ufficiale2020.Series;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.Categorie;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.RecyclerItemClickListener;

public class SigneFragment extends Fragment {

    private RecyclerCardViewAdapter Fcardrecycler;
    private ArrayList<Categorie> cards ;

    /**
     * Starts with an empty list. onCreate replaces it before onCreateView builds the adapter.
     */
    public SigneFragment() {
        this.cards = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflator, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view= inflator.inflate(R.layout.signefragment, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.Rlistecard);
        Fcardrecycler = new SigneFragment.RecyclerCardViewAdapter(cards,getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(Fcardrecycler);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(),recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TextView TEXTCARD= view.findViewById(R.id.textcard);
                Intent intent=new Intent(getActivity(),Series.class);
                Bundle extras = new Bundle();
                extras.putString("desc", TEXTCARD.getText().toString());
                // The position is sent counted from 1, so the first card is sent as 1.
                extras.putInt("position", position+1);
                Log.v("---------------<potion", ""+(position+1));
                intent.putExtras(extras);
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP ){
                    Explode explode=new Explode();
                    getActivity().getWindow().setExitTransition(explode);
                }
                View card=view.findViewById(R.id.textcard);

                // On Lollipop and later the card's text view is shared with the next screen under
                // the name "card", so that screen must use the same transition name for the
                // animation to match.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),card, "card");
                    startActivity(intent,options.toBundle());
                }else {
                    startActivity(intent);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataHelper myDB= new DataHelper(getActivity());
        myDB.openDataBase();
        cards= myDB.getAllCategorie();
    }

    public class RecyclerCardViewAdapter  extends RecyclerView.Adapter<SigneFragment.cardeSigneView> {
        List<Categorie>list;
        private Context context;
        /**
         * Highest position animated so far. Starting at -1 means position 0 is animated the first
         * time it is bound.
         */
        private int lastPosition = -1;

        public RecyclerCardViewAdapter(List<Categorie> list, Context context) {
            this.list = list;
            this.context=context;
        }

        @NonNull
        @Override
        public SigneFragment.cardeSigneView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View  card = LayoutInflater.from(parent.getContext()).inflate(R.layout.signe_card_view, parent, false);
            CardView Cardos =card.findViewById(R.id.cardos);
            Cardos.setPreventCornerOverlap(false);
            Log.v("----------->",""+parent.getContext().toString());
            return new SigneFragment.cardeSigneView(card);
        }
        @Override
        public void onBindViewHolder(@NonNull SigneFragment.cardeSigneView holder, int position) {

            holder.Cardefull( list.get(position));
            setAnimation(holder.itemView, position);

        }

        private void setAnimation(View viewToAnimate, int position) {
            // Only positions beyond the last animated one slide in, so cards that come back into
            // view while scrolling up are not animated again.
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }
        @Override
        public int getItemCount() {
            return list.size();
        }
    }
    /**
     * This is an inner class, not a static nested one, so it can reach the fragment's activity and
     * context. Because of that, holders must be created while the fragment is attached.
     */
    public class cardeSigneView extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textcard;
        ImageView Imagecard;


        @Override
        public void onClick(View v) {

        }
        public cardeSigneView(@NonNull View itemView, TextView textcard, ImageView imagecard) {
            super(itemView);
            this.textcard = textcard;
            this.Imagecard = imagecard;
        }

        public cardeSigneView(@NonNull View itemView) {
            super(itemView);
            textcard= itemView.findViewById(R.id.textcard);
            // The font is read from assets each time a holder is created, not once for the whole
            // grid.
            Typeface myTypeface = Typeface.createFromAsset(SigneFragment.this.getActivity().getAssets(), "fonts/dubai-medium.ttf");
            textcard.setTypeface(myTypeface);
            Imagecard=itemView.findViewById(R.id.imagecard);
        }

        public void Cardefull(Categorie Card){

            textcard.setText(Card.getName());
            // Finds a drawable whose resource name equals the category's image string. If no
            // drawable has that name, getIdentifier returns 0.
            int id = getContext().getResources().getIdentifier(Card.getImage(), "drawable", getContext().getPackageName());
            Glide.with(Imagecard.getContext()).load(id)
                         .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                     .into(Imagecard);
        }

        @Override
        public String toString() {
            return super.toString();
        }
        
    }
}
