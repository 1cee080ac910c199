/*
 * Copies each rating-bar change into the static RateMe.rating, which the rating screen's submit
 * button reads; fromUser is ignored, so changes made in code are stored too.
 */
package app.listeners2;

import android.widget.RatingBar;

import com.app.lock.pattern.password.lock.activities.main.RateMe;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateMe rateMe;

    public RatingChangeListener(RateMe rateMe) {
        this.rateMe = rateMe;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateMe.rating = rating;
        String.valueOf(this.rateMe.ratingBar.getRating());
    }
}
