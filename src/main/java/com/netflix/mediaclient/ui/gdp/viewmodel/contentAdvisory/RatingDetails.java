package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory;

/** The rating a country's content advisory provider picks its rating icon by. */
public interface RatingDetails {
    /** The rating's level, such as a board's age class. */
    String getRatingLevel();

    /** The rating's value as the board writes it. */
    String getRatingValue();

    /** The board's id of the rating. */
    String getRatingId();
}
