package com.quanoto.xj.quanoto.utils;

/**
 * Share sheet of the video feed: the same mini-program card and timeline card as the news share,
 * for a video info.
 */
public class VideoNewesShareProgramDialog extends NewesShareProgramDialog {
}
