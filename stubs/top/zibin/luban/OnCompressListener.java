package top.zibin.luban;
// Stand-in for Luban: told on the main thread when each image's compression starts, succeeds or fails.

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
