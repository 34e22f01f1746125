/*
 * A WebView that overlays a thin horizontal progress bar as a child view, keeps the bar at the
 * visible top edge while the page scrolls, and drives it from page-load progress through its own
 * WebChromeClient.
 */
package telnezo.yycarofdriver.ShowView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import telnezo.yycarofdriver.R;

public class ProgressWebView extends WebView {
    private ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so addView swaps these LinearLayout params for
        // AbsoluteLayout params at x 0, y 0, keeping the full width and the dimension height; that
        // swap is what lets the cast in onScrollChanged succeed.
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.d_)));

        Drawable drawable = context.getResources().getDrawable(R.drawable.bm);
        progressBar.setProgressDrawable(drawable);

        addView(progressBar);

        // A later setWebChromeClient call replaces this client and stops the bar from updating.
        setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Children sit at content coordinates, so moving the bar to the new scroll offset keeps it
        // at the top-left of the visible area: after scrolling down to 300, it is placed at y 300.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;

        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden without its value being set; any lower value shows the bar
            // again and sets it, so the next page load brings it back.
            if (newProgress == 100)
                progressBar.setVisibility(INVISIBLE);
            else {
                if (progressBar.getVisibility() == INVISIBLE)
                    progressBar.setVisibility(VISIBLE);

                progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }
    }
}
