package com.yzq.zxinglibrary.decode;
// Stand-in for zxinglibrary (yzq): told whether a code could be read from an image.

import com.google.zxing.Result;

public interface DecodeImgCallback {
    void onImageDecodeSuccess(Result result);

    void onImageDecodeFailed();
}
