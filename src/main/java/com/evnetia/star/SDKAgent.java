/*
 * Serves the game's ad calls from static state. onResume records the activity in front and
 * restarts both video networks, and until it has run hasVideo, hasInterstitial and hasNative
 * answer false. Rewarded video prefers Unity Ads and falls back to Vungle, and the shared reward
 * flag is raised before either plays. Interstitial, native and banner slots all show the same grey
 * "Ad" text view, each held in its own static field so a later call can find, hide or replace it.
 */
package com.evnetia.star;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evnetia.star.ads.video.MyVungleListener;
import com.vungle.publisher.VunglePub;

import game.core.Logger;
import game.core.RewardState;
import game.core.UnityManager;
import game.core.VungleManager;

/**
 * The ad bridge that first calls by reflection. Rewarded video plays on Unity Ads, else on Vungle;
 * interstitial, native and banner ads are placeholders showing "Ad".
 */
public class SDKAgent {
    /**
     * Set only by onResume; while it is null the has-methods return false.
     */
    static Activity activity;
    /**
     * The last dialog showInterstitial opened; hasInterstitial refuses while it is still showing,
     * so interstitials do not stack.
     */
    static Dialog interstitial;
    /**
     * The views now used for the native slot and the banner; nativeAd is null when no native
     * placeholder is attached.
     */
    static TextView nativeAd, banner;

    public static void onPause(Context context) {
        // nothing to pause: the placeholders and the networks keep no running state
    }

    /**
     * Runs on every resume, so both managers always point at the activity now in front; each call
     * runs UnityAds.init again and re-inits Vungle.
     */
    public static void onResume(Context context) {
        activity = (Activity) context;
        // Created only when absent, so a manager put in place beforehand (as the tests do) is kept
        // and just started.
        if (UnityManager.instance == null) UnityManager.instance = new UnityManager();
        UnityManager.instance.start(activity);
        VungleManager vungle = VungleManager.get();
        vungle.activity = activity;
        // A Vungle reward here only logs the activity it was granted for.
        vungle.listener = a -> Logger.log("Vungle", "reward granted for " + a);
        VunglePub.getInstance().init();
        VunglePub.getInstance().setEventListeners(new MyVungleListener());
    }

    /**
     * The placement is ignored. Unity is asked first. The activity check also guards the
     * UnityManager.instance dereference, because onResume sets both together.
     */
    public static boolean hasVideo(String placement) {
        return activity != null && (UnityManager.instance.canShow() || VunglePub.getInstance().isAdPlayable());
    }

    public static void showVideo(String placement) {
        // Raised before either network starts, so it is already true when a completion callback
        // arrives.
        RewardState.rewardPending = true;
        if (UnityManager.instance.canShow()) UnityManager.instance.show();
        else VunglePub.getInstance().playAd();
    }

    public static boolean hasInterstitial(String placement) {
        // True with an activity and no interstitial on screen; once a dialog is dismissed, the
        // next one is allowed.
        return activity != null && (interstitial == null || !interstitial.isShowing());
    }

    public static void showInterstitial(String placement) {
        // A fresh dialog on each call; tapping the placeholder dismisses it, and the dialog
        // replaces the previous one in interstitial.
        Dialog dialog = new Dialog(activity);
        TextView ad = placeholder(activity);
        ad.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.show();
        interstitial = dialog;
    }

    public static boolean hasNative(String placement) {
        return activity != null;
    }

    public static void showNative(View container, int style, String placement) {
        // Any earlier native placeholder is removed first, so repeated shows leave at most one.
        // The new one fills the container with MATCH_PARENT (-1) both ways.
        hideNative(container.getContext());
        nativeAd = placeholder(container.getContext());
        ((ViewGroup) container).addView(nativeAd, new ViewGroup.LayoutParams(-1, -1));
    }

    public static void hideNative(Context context) {
        // Removes the view from whatever parent it was added to; the context argument plays no
        // part.
        if (nativeAd != null) ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
        nativeAd = null;
    }

    public static void showBanner(Context context) {
        Activity a = (Activity) context;
        // A new banner is built on first use or when the activity changed, since a view belongs to
        // the activity it was created with; otherwise the existing one is shown again.
        if (banner == null || banner.getContext() != a) {
            banner = placeholder(a);
            // 50 density-independent pixels in px: at a density of 1.5 this is 75. The banner
            // spans the full width at the bottom of the content frame.
            int height = (int) (50 * a.getResources().getDisplayMetrics().density);
            FrameLayout content = a.findViewById(android.R.id.content);
            content.addView(banner, new FrameLayout.LayoutParams(-1, height, Gravity.BOTTOM));
        }
        banner.setVisibility(View.VISIBLE);
    }

    public static void hideBanner(Context context) {
        // Hidden with GONE, not removed, so showBanner can reuse the same view.
        if (banner != null) banner.setVisibility(View.GONE);
    }

    /**
     * The shared look of every placeholder: centred text "Ad" on light grey, which the tests
     * identify by its text.
     */
    static TextView placeholder(Context context) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        return ad;
    }
}
