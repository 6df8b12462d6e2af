/*
 * Animation tick for DotsProgressBar: it moves the active dot one step, reflects at either end,
 * redraws, and reposts itself on the bar's handler every 300 ms.
 */
package avalon.animeavatarmaker.animemaker;

class DotsAnimationRunnable implements Runnable {
    final DotsProgressBar bar;

    DotsAnimationRunnable(DotsProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        // move the active dot, bouncing back at either end
        bar.activeIndex += bar.animationStep;

        // Stepping below 0 bounces to index 1 moving upward.
        if (bar.activeIndex < 0) {
            bar.activeIndex = 1;
            bar.animationStep = 1;
        } else if (bar.activeIndex > bar.dotsCount - 1) {
            // With 5 dots, index 5 bounces to 3 stepping down. With one dot, dotsCount - 2 is
            // negative, so the dot stays at 0 stepping up.
            if (bar.dotsCount - 2 >= 0) {
                bar.activeIndex = bar.dotsCount - 2;
                bar.animationStep = -1;
            } else {
                bar.activeIndex = 0;
                bar.animationStep = 1;
            }
        }
        bar.invalidate();
        bar.handler.postDelayed(bar.animationRunnable, 300L);
    }
}
