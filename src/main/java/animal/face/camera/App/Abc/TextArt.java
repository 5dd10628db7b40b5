/*
 * Gives an EditText a live preview of the chosen font and colour, with the choices held in two
 * horizontal lists of ItemEntry whose name is a font asset path or a colour string. Selecting an
 * item clears every enabled flag, sets the chosen one, hands the list to its adapter again and
 * applies the choice to the field. Done renders the same typeface and colour into a bitmap sized
 * to fit the text and saves it as a PNG. Blank input is refused with a toast.
 */
package animal.face.camera.App.Abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import animal.face.camera.App.Adapter.ColorAdapter;
import animal.face.camera.App.Adapter.FontStyleAdapter;
import animal.face.camera.App.model.ItemEntry;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.Basic.hlistview.widget.AdapterWidget;
import animal.face.camera.Basic.hlistview.widget.HListView;
import animal.face.camera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Text screen: the user types a text and picks a font and a colour, which the text field shows as
 * it will look. Done draws the text on a transparent PNG in app-private storage and returns its
 * absolute path in the "text_path" result extra.
 */
public class TextArt extends PermissionAdActivity {

    /**
     * Font files inside assets, shown in this order.
     */
    static final String[] fontPaths = new String[]{
            "fonts/font_1.ttf",
            "fonts/font_2.ttf",
            "fonts/font_3.ttf",
            "fonts/font_4.ttf"};
    private String logTag = getClass().getSimpleName();
    EditText textInput;
    Button doneButton, cancelButton;
    HListView fontList;
    HListView colorList;
    FontStyleAdapter fontAdapter;
    ColorAdapter colorAdapter;
    File outputFile;
    private ArrayList<ItemEntry> fontItems = new ArrayList<ItemEntry>();
    private ArrayList<ItemEntry> colorItems = new ArrayList<ItemEntry>();
    /**
     * Only replaced when a font loads. If loading fails, the previous typeface is still used for
     * the preview and the saved image.
     */
    private Typeface selectedTypeface = Typeface.DEFAULT;
    /**
     * Only replaced when a colour string parses, so an unknown colour keeps the previous one.
     */
    private int selectedColor = Color.WHITE;

    AdapterWidget.HListItemClickListener itemClickListener = new AdapterWidget.HListItemClickListener() {
        @Override
        public void onItemClick(AdapterWidget<?> parent, View view, int position, long id) {
            // Single selection, as in the editor's lists.
            if (parent == fontList) {
                for (int i = 0; i < fontItems.size(); i++) {
                    fontItems.get(i).enabled = false;
                }
                fontItems.get(position).enabled = true;
                // The list is handed over again so the adapter redraws the selection marks.
                fontAdapter.setFontStyles(fontItems);
                setFont(fontItems.get(position).name);
            } else if (parent == colorList) {
                for (int i = 0; i < colorItems.size(); i++) {
                    colorItems.get(i).enabled = false;
                }
                colorItems.get(position).enabled = true;
                colorAdapter.setItems(colorItems);
                setColor(colorItems.get(position).name);
            }
        }
    };

    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == doneButton) {
                String text = textInput.getText().toString();
                // Whitespace-only text counts as empty, but the untrimmed text is what gets drawn.
                if (text.trim().length() == 0) {
                    permissionHelper.showToast(getActivity(), getString(R.string.text_art_empty));
                    return;
                }
                try {
                    // The file name is fixed, so each text overwrites the previous one.
                    outputFile = new File(getFilesDir(), "Text_1.png");
                    Intent i = new Intent();
                    // On any exception the error is only logged, no result is set and the screen
                    // stays open.
                    i.putExtra("text_path", saveText(text));
                    setResult(RESULT_OK, i);
                    finish();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == cancelButton) {
                onBackPressed();
            }
        }
    };

    private void setFont(String fontPath) {
        try {
            selectedTypeface = Typeface.createFromAsset(getAssets(), fontPath);
            textInput.setTypeface(selectedTypeface);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void setColor(String color) {
        try {
            // Color.parseColor throws on a string it cannot read, and the catch keeps the previous
            // colour.
            selectedColor = Color.parseColor(color);
            textInput.setTextColor(selectedColor);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Draws each line of the text left-aligned, one font line height apart, on a transparent
     * bitmap just large enough for the widest line plus a small margin.
     */
    private String saveText(String text) throws Exception {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(selectedTypeface);
        paint.setColor(selectedColor);
        paint.setTextSize(48 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // top is negative (above the baseline), so this is the full height of one line. margin is
        // one eighth of it.
        float lineHeight = metrics.bottom - metrics.top;
        int margin = (int) (lineHeight / 8);
        // String.split drops trailing empty strings, so "abc\n\n" gives one line and a bitmap one
        // line high.
        String[] lines = text.split("\n");
        // Starts at 1 so the bitmap is never zero pixels wide.
        float width = 1;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width) + 2 * margin,
                (int) Math.ceil(lineHeight * lines.length) + 2 * margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            // Baseline = margin - top + i * lineHeight, so the top of the first line sits at the
            // margin. Example: top -100 and bottom 25 give lineHeight 125, margin 15 and baselines
            // at 115 and 240 for two lines.
            canvas.drawText(lines[i], margin, margin - metrics.top + i * lineHeight, paint);
        }
        FileOutputStream output = new FileOutputStream(outputFile);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        output.close();
        Logger.logError(logTag, "text_path:" + outputFile.getAbsolutePath());
        return outputFile.getAbsolutePath();
    }

    /**
     * Back reports RESULT_CANCELED, so the caller receives no "text_path".
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.text_art);

        textInput = (EditText) findViewById(R.id.edt_text);
        doneButton = (Button) findViewById(R.id.btn_done);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        doneButton.setOnClickListener(buttonClickListener);
        cancelButton.setOnClickListener(buttonClickListener);

        // The first font and the first colour start selected.
        fontItems.clear();
        for (int i = 0; i < fontPaths.length; i++) {
            // ItemEntry's flag marks the selection, and only the first font starts enabled.
            fontItems.add(new ItemEntry(fontPaths[i], i == 0));
        }
        fontList = (HListView) findViewById(R.id.font_list);
        fontAdapter = new FontStyleAdapter(getActivity());
        fontList.setAdapter(fontAdapter);
        fontAdapter.setFontStyles(fontItems);
        fontList.setOnItemClickListener(itemClickListener);
        // Applies the first font so the preview matches the item marked as selected.
        setFont(fontPaths[0]);

        colorItems.clear();
        String[] colors = getResources().getStringArray(R.array.colorArray);
        for (int i = 0; i < colors.length; i++) {
            colorItems.add(new ItemEntry(colors[i], i == 0));
        }
        colorList = (HListView) findViewById(R.id.color_list);
        colorAdapter = new ColorAdapter(getActivity());
        colorList.setAdapter(colorAdapter);
        colorAdapter.setItems(colorItems);
        colorList.setOnItemClickListener(itemClickListener);
        // The colour array may be empty; then the default white stays in use.
        if (colors.length > 0) {
            setColor(colors[0]);
        }
    }
}
