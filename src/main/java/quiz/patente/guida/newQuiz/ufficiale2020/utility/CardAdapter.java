package quiz.patente.guida.newQuiz.ufficiale2020.utility;

import androidx.cardview.widget.CardView;

/**
 * Contract for a source of card views indexed by position, with a base elevation and a shared
 * maximum elevation factor of 6.
 */
public interface CardAdapter  {

    int MAX_ELEVATION_FACTOR = 6;
    float getBaseElevation();
    CardView getCardViewAt(int position);
    int getCount();

}
