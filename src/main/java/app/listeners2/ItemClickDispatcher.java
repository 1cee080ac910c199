/*
 * Handles item clicks for two lists, chosen by kind. Kind 0 saves the picked theme to the
 * MyPrefsFile preferences, then either shows the cached interstitial or starts loading one behind
 * a modal progress dialog. Any other kind resolves the clicked item, passes it to w_2.a, forwards
 * the click to the target's own item listener, and dismisses its popup.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import app.ads.AdActivityHolder;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import f3.w_2;

/**
 * Item clicks of ThemeActivity's theme grid (kind 0) and of a dropdown's popup list.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    private final int kind;
    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement; onItemClick casts it to
     * ThemeActivity or w_2 according to kind.
     */
    private final KeyEvent.Callback target;

    public ItemClickDispatcher(KeyEvent.Callback target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        switch (kind){
            case 0:
                ThemeActivity activity = (ThemeActivity) target;
                activity.selectedTheme = position;
                // commit writes synchronously, so clickpos and both flags are stored before an ad
                // or a new screen can take over.
                SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
                editor.putInt("clickpos", activity.selectedTheme);
                editor.putBoolean("isThemeInstalled", true);
                editor.putBoolean("isUserImg", false);
                editor.commit();
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                } else {
                    // With no cached ad, a load starts with an AdActivityHolder of kind 1 as its
                    // callback, and a non-cancelable dialog blocks the screen. After 5800 ms,
                    // AdWaitEndRunnable of kind 1 receives the activity and the dialog.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(activity, activity.getResources().getString(R.string.admob_full),adRequest, new AdActivityHolder(activity,1));
                    ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setCancelable(false);
                    dialog.setMessage("Ad is loading...");
                    dialog.show();
                    new Handler().postDelayed(new android.support.v4.media.AdWaitEndRunnable(1, activity, dialog), 5800L);
                }
                break;
            default:
                w_2 dropdown = (w_2) target;
                final Object item;
                // A negative position means the click did not come from a row, so the popup's
                // current selection is used as the item.
                if (position < 0) {
                    item = dropdown.u.getSelectedItem();
                } else {
                    item = dropdown.getAdapter().getItem(position);
                }
                w_2.a(dropdown, item);
                AdapterView.OnItemClickListener listener = dropdown.getOnItemClickListener();
                if (listener != null) {
                    ListPopupWindow popup = dropdown.u;
                    View v = view;
                    int pos = position;
                    long itemId = id;
                    // If either the view or the position is missing, the popup's selected view,
                    // position and id replace all three, so the forwarded call stays consistent.
                    if (v == null || pos < 0) {
                        v = popup.getSelectedView();
                        pos = popup.getSelectedItemPosition();
                        itemId = popup.getSelectedItemId();
                    }
                    listener.onItemClick(popup.getListView(), v, pos, itemId);
                }
                // The popup is dismissed whether or not a listener was set.
                dropdown.u.dismiss();
                break;
        }
    }

}
