package com.lidong.pdf;
// Stand-in for PDFView (lidong): the layout view a PDF screen binds; nothing loads a document into it.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
