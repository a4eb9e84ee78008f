// Stand-in for the ad SDK's card swipe listener.
package com.miui.zeus.mimo.sdk.view.card;

public interface OnSwipeListener {
    void onPageChanged(int position);

    void onPageSwipeOver();

    void onPageSwipeStart();

    void onPageSwiped();

    void onPageSwiping();
}
