package it.telnotor.myfastweb.utils;

/**
 * Told when the soft keyboard opens, closes or changes height.
 */
public interface KeyboardHeightObserver {
    /**
     * @param height the keyboard height in pixels, 0 when it is closed
     * @param orientation the screen orientation (Configuration.ORIENTATION_*)
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
