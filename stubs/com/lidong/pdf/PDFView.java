package com.lidong.pdf;
// Stand-in for PDFView (lidong): the layout view a PDF screen binds. fromFile(file).load() takes a
// downloaded PDF and shows a plain placeholder naming the file and its size; no page is rendered.

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

public class PDFView extends TextView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            setText(file.getName() + "\n" + file.length() + " B");
        }
    }
}
