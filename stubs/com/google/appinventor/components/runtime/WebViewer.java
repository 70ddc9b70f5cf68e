// Stand-in for the app builder's component runtime: the web viewer, a real WebView shown in the
// form's layout. HeihMargin and HeihPadding keep the names that the blocks call.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebViewer implements Component {
    private final Form form;
    private final WebView webView;
    private final LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    public WebViewer(ComponentContainer container) {
        form = container.$form();
        webView = new WebView(container.$context());
        webView.setLayoutParams(params);
        form.$add(webView);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void HomeUrl(String url) {
        webView.loadUrl(url);
    }

    /** -2 fills the parent, -1 fits the content, any other value is in pixels. */
    public void Width(int width) {
        params.width = size(width);
        webView.setLayoutParams(params);
    }

    public void Height(int height) {
        params.height = size(height);
        webView.setLayoutParams(params);
    }

    /** "left,top,right,bottom" in pixels. */
    public void HeihMargin(String margins) {
        int[] sides = sides(margins);
        params.setMargins(sides[0], sides[1], sides[2], sides[3]);
        webView.setLayoutParams(params);
    }

    public void HeihPadding(String padding) {
        int[] sides = sides(padding);
        webView.setPadding(sides[0], sides[1], sides[2], sides[3]);
    }

    private static int size(int blocksSize) {
        return blocksSize == -2 ? LinearLayout.LayoutParams.MATCH_PARENT
            : blocksSize == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : blocksSize;
    }

    private static int[] sides(String text) {
        String[] parts = text.split(",");
        int[] sides = new int[4];
        for (int i = 0; i < 4; i++) {
            sides[i] = Integer.parseInt(parts[i].trim());
        }
        return sides;
    }
}
