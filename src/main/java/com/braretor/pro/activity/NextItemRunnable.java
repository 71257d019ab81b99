package com.braretor.pro.activity;

public final /* synthetic */ class NextItemRunnable implements Runnable {
    public final PlayerActivity$1 owner;
    public final /* synthetic */ int index;

    public /* synthetic */ NextItemRunnable(PlayerActivity$1 playerActivity$1, int i) {
        this.owner = playerActivity$1;
        this.index = i;
    }

    @Override
    public final void run() {
        // Moves on to the item after the current index.
        int next = this.index + 1;
        // A runnable built with index 4 plays item 5; the value is not range-checked here.
        PlayerActivity.playItemAt(this.owner.this$0, next);
    }
}
