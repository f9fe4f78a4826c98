// Stand-in for DrawView (com.divyanshu.draw), which no registry here serves: a plain View, so that
// the drawing layout inflates. It draws nothing.
package com.divyanshu.draw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DrawView extends View {
    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
