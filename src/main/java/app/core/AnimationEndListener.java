/*
 * Cleans up after a view's removal animation ends. It resets the view's alpha and translation,
 * tells the owning DefaultItemAnimator that the removal is finished, removes the holder from
 * pendingRemovals, and lets the animator check whether all its work is done. The mode picks which
 * ViewHolder of the ItemHolderInfo is treated as finished.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Mode 0 selects holder.preInfo; any other value selects holder.postInfo. This applies in both
     * callbacks.
     */
    public final int mode;
    public final ItemHolderInfo holder;
    public final View itemView;
    public final DefaultItemAnimator owner;
    public final ViewPropertyAnimator viewAnimator;

    public AnimationEndListener(DefaultItemAnimator defaultItemAnimator, ItemHolderInfo itemHolderInfo, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        this.mode = i;
        this.owner = defaultItemAnimator;
        this.holder = itemHolderInfo;
        this.viewAnimator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ViewPropertyAnimator viewPropertyAnimator = this.viewAnimator;
                // Clearing the listener first stops a later animation on the same view's
                // ViewPropertyAnimator from calling back into this listener.
                viewPropertyAnimator.setListener(null);
                View view = this.itemView;
                // Restores full opacity and zero offset, so a reused view keeps no leftover
                // animation state.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                ItemHolderInfo itemHolderInfo = this.holder;
                RecyclerView.ViewHolder finishedHolder = itemHolderInfo.preInfo;
                DefaultItemAnimator defaultItemAnimator = this.owner;
                // finishRemoval gets the holder while it is still in pendingRemovals. checkDone
                // runs last, so it sees the list without this holder.
                defaultItemAnimator.finishRemoval(finishedHolder);
                defaultItemAnimator.pendingRemovals.remove(itemHolderInfo.preInfo);
                defaultItemAnimator.checkDone();
                return;
            default:
                // Same steps as case 0, but on holder.postInfo instead of preInfo.
                ViewPropertyAnimator viewPropertyAnimator2 = this.viewAnimator;
                viewPropertyAnimator2.setListener(null);
                View view2 = this.itemView;
                view2.setAlpha(1.0f);
                view2.setTranslationX(0.0f);
                view2.setTranslationY(0.0f);
                ItemHolderInfo itemHolderInfo2 = this.holder;
                RecyclerView.ViewHolder finishedHolder2 = itemHolderInfo2.postInfo;
                DefaultItemAnimator defaultItemAnimator2 = this.owner;
                defaultItemAnimator2.finishRemoval(finishedHolder2);
                defaultItemAnimator2.pendingRemovals.remove(itemHolderInfo2.postInfo);
                defaultItemAnimator2.checkDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // On start, the holder for the mode is only read; no state changes.
        switch (this.mode) {
            case 0:
                RecyclerView.ViewHolder preInfo = this.holder.preInfo;
                this.owner.getClass();
                return;
            default:
                RecyclerView.ViewHolder postInfo = this.holder.postInfo;
                this.owner.getClass();
                return;
        }
    }
}
