package com.torsanix.mainLib.ui;

/**
 * What a view model may ask of its view: show or hide a loading indicator and show a short
 * message. Activities and fragments of the MVVM screens implement it.
 */
public interface IModelView {

    /**
     * Shows the loading indicator with no text.
     */
    void loading();

    void loading(int messageId);

    void loading(CharSequence message);

    /**
     * Hides the loading indicator.
     */
    void dismiss();

    void toast(int messageId);

    void toast(CharSequence message);
}
