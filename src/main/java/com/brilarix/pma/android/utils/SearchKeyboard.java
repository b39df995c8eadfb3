/*
 * Drives an on-screen KeyboardView for a search field in place of the system input method. The
 * constructor loads a letter layout and a symbol layout, binds them to the activity's
 * keyboard_view_serach view and blocks the soft keyboard. Key presses then edit the field at its
 * cursor, switch layouts, toggle letter case or fire the search listener. showKeyboard and
 * hideKeyboard only change the view's visibility.
 */
package com.brilarix.pma.android.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.widget.view.EditTextNew;

import java.util.List;

/**
 * 搜索框自定义键盘
 *
 */
public class SearchKeyboard {

	private Activity activity;
	private Context context;
	private Keyboard qwertyKeyboard;
	private Keyboard symbolsKeyboard;
	private KeyboardView keyboardView;
	private EditText searchField;
    public boolean symbolMode = false;
    public boolean shifted = false;
    private EditTextNew.OnMyClickListener searchListener;
    
    public SearchKeyboard(Activity activity, Context context, EditText etSearchview, EditTextNew.OnMyClickListener searchListener) {
        this.activity = activity;
        this.context = context;
        this.searchField = etSearchview;
        
        // TYPE_NULL stops the system soft keyboard from opening, so input comes only from this
        // view.
        searchField.setInputType(InputType.TYPE_NULL);
        
        qwertyKeyboard = new Keyboard(context, R.xml.qwerty);
        symbolsKeyboard = new Keyboard(context, R.xml.symbols);
        
        // The activity's layout must contain this view, or the following calls throw on a null
        // view.
        keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view_serach);
        keyboardView.setKeyboard(qwertyKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
        // keyListener is a field initializer, so it is already assigned when the constructor body
        // runs.
        keyboardView.setOnKeyboardActionListener(keyListener);
        
        this.searchListener = searchListener;
    }
    
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int keyCode, int[] keyCodes) {
            Editable editable = searchField.getText();
            int start = searchField.getSelectionStart();
            
            // -6 hides the keyboard, and -3 sends "serach" to the listener and then hides it. -5
            // deletes the character before the cursor, -1 toggles case and -2 swaps layouts. 57419
            // and 57421 move the cursor one place left or right.
            if (keyCode == -6) {
                hideKeyboard();
            } else if (keyCode == -3) {
            	if (searchListener != null) {
        			searchListener.onMyClick("serach");
        		}
            	hideKeyboard();
            } else if (keyCode == -5) {
                if (editable != null && editable.length() > 0) {
                    // Nothing is deleted when the cursor sits at position 0.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (keyCode == -1) {
                toggleCase();
                // Setting the letter layout again redraws the relabelled keys and also leaves the
                // symbol layout.
                keyboardView.setKeyboard(qwertyKeyboard);
            } else if (keyCode == -2) {
                if (symbolMode) {
                    symbolMode = false;
                    keyboardView.setKeyboard(qwertyKeyboard);
                } else {
                    symbolMode = true;
                    keyboardView.setKeyboard(symbolsKeyboard);
                }
            } else if (keyCode == 57419) {
                if (start > 0) {
                    searchField.setSelection(start - 1);
                }
            } else if (keyCode == 57421) {
                if (start < searchField.length()) {
                    searchField.setSelection(start + 1);
                }

            } else {
            	// Any other code is inserted as a character at the selection start; for example,
            	// 97 inserts "a".
            	editable.insert(start, Character.toString((char) keyCode));
            }

        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * Flips every letter key on the letter layout by changing its label's case and shifting its
     * first code by 32, the ASCII gap between cases. For example, "a" with code 97 becomes "A"
     * with 65. shifted records which case is showing.
     */
    private void toggleCase() {
        List<Keyboard.Key> keyList = qwertyKeyboard.getKeys();
        if (shifted) {
            shifted = false;
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] = key.codes[0] + 32;
                }
            }
        } else {
            shifted = true;
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] = key.codes[0] - 32;
                }
            }
        }
    }

    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the keyboard's space in the layout.
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isKeyboardShowing() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    private boolean isLetter(String str) {
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // A label counts as a letter when its lowercase text occurs in the alphabet string, so any
        // single letter from a to z matches.
        return letters.indexOf(str.toLowerCase()) > -1;
    }


}
