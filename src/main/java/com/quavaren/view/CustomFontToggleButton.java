/*
 * Swaps a ToggleButton's font for fonts read from the app's assets, one per style, from paths
 * supplied by a concrete subclass. Each constructor and each two-argument setTypeface call ends in
 * the init method. That method reads the style now applied, fills the matching slot in a four-slot
 * cache if it is empty and applies the font through the superclass. The caches sit in a static map
 * keyed by runtime class, so instances of one subclass share the loaded Typefaces.
 */
package com.quavaren.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomFontToggleButton extends ToggleButton {
    private static final int REGULAR = 0;
    private static final int BOLD = Typeface.BOLD; // = 1
    private static final int ITALIC = Typeface.ITALIC; // = 2
    private static final int BOLD_ITALIC = Typeface.BOLD_ITALIC; // = 3
    /**
     * Maps each runtime class to four slots indexed by style value, and a filled slot is never
     * reloaded.
     */
    private static final Map<Class<?>, Typeface[]> _typefacesByClass = new HashMap<Class<?>, Typeface[]>();

    private Typeface[] getTypefaces()
    {
        Typeface[] typefaces = _typefacesByClass.get(getClass());
        if (typefaces == null) {
            typefaces = new Typeface[] { null, null, null, null };
            _typefacesByClass.put(getClass(), typefaces);
        }
        return typefaces;
    }

    public CustomFontToggleButton(Context context)
    {
        super(context);

        initializeCustomFontToggleButton();
    }

    public CustomFontToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initializeCustomFontToggleButton();
    }

    public CustomFontToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initializeCustomFontToggleButton();
    }

    @Override
    public void setTypeface(Typeface typeface, int style)
    {
        // The superclass applies the requested style first, so init can read it back from
        // getTypeface(); setTypeface(null, BOLD) thus ends with the bold slot's font.
        super.setTypeface(typeface, style);

        initializeCustomFontToggleButton();
    }

    private void initializeCustomFontToggleButton()
    {
        // Layout editor previews load no assets and keep the superclass typeface.
        if (isInEditMode()) { return; }

        Typeface[] _typefaces = getTypefaces();

        Typeface typeface = getTypeface();
        int style = (typeface == null ? Typeface.NORMAL : typeface.getStyle());

        switch (style) {
            case BOLD:
                if (_typefaces[BOLD] == null) {
                    String fontPathName = getBoldFontPathName();
                    // Without a bold path the regular font is stored in slot 1 and reused for
                    // later bold buttons of the class.
                    _typefaces[BOLD] = fontPathName != null ?
                        Typeface.createFromAsset(getContext().getAssets(), fontPathName) :
                        getNormalTypeface();
                }
                // Goes to super directly, because the override would call init again and recurse
                // without end.
                super.setTypeface(_typefaces[BOLD], BOLD);
                break; // case BOLD
            case ITALIC:
                if (_typefaces[ITALIC] == null) {
                    String fontPathName = getItalicFontPathName();
                    _typefaces[ITALIC] = fontPathName != null ?
                        Typeface.createFromAsset(getContext().getAssets(), fontPathName) :
                        getNormalTypeface();
                }
                super.setTypeface(_typefaces[ITALIC], ITALIC);
                break; // case ITALIC
            case BOLD_ITALIC:
                if (_typefaces[BOLD_ITALIC] == null) {
                    String fontPathName = getBoldItalicFontPathName();
                    _typefaces[BOLD_ITALIC] = fontPathName != null ?
                        Typeface.createFromAsset(getContext().getAssets(), fontPathName) :
                        getNormalTypeface();
                }
                super.setTypeface(_typefaces[BOLD_ITALIC], BOLD_ITALIC);
                break; // case BOLD_ITALIC
            case REGULAR: // regular and unrecognized values
            default:
                super.setTypeface(getNormalTypeface(), style);
                break; // case REGULAR
        } // switch (style)
    }

    private Typeface getNormalTypeface()
    {
        Typeface[] _typefaces = getTypefaces();
        if (_typefaces[REGULAR] == null) {
            // Runs only while slot 0 is empty, so later calls from any instance of the class reuse
            // the loaded regular font.
            _typefaces[REGULAR] = Typeface.createFromAsset(getContext().getAssets(),
                getFontPathName());
        }

        return _typefaces[REGULAR];
    } // private Typeface getNormalTypeface()

    protected abstract String getFontPathName();

    protected String getBoldFontPathName() { return null; }

    protected String getItalicFontPathName() { return null; }

    /**
     * With the default null path, bold-italic text uses the regular font.
     */
    protected String getBoldItalicFontPathName() { return null; }
}
