package animal.face.camera.App.Abc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import animal.face.camera.Basic.Tills.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Sticker extends PermissionAdActivity{

    FrameLayout frameLayout01;
    FrameLayout frameLayout02;
    FrameLayout frameLayout03;
    FrameLayout frameLayout04;
    FrameLayout frameLayout05;
    FrameLayout frameLayout06;
    FrameLayout frameLayout07;
    ProgressDialog progressDialog;
    Sticker.FrameDownloadTask bitmapTask;

    private ProgressBar loadingBar;
    private int selectedPosition = 0;
    private ImageView nextImage;
    private ImageView previewImage;
    /**
     * Number of items per page used in the page math in updatePageControls.
     */
    private int pageSize = 9;
    private int currentPage3 = 0;
    private int frameIndex2 = 0;
    /**
     * Entries containing "zzz" are treated as not yet available and are sent for download when
     * picked.
     */
    private ArrayList<String>imagePaths = new ArrayList<>();
    private boolean modeFlag1 = false;
    private boolean modeFlag2 = false;
    private boolean modeFlag3 = false;
    private boolean modeFlag4 = false;
    private boolean modeFlag5 = false;
    private boolean modeFlag6 = false;
    private boolean modeFlag7 = false;
    private boolean modeFlag8 = false;
    private boolean modeFlag9 = false;
    private boolean modeFlag10 = false;
    private boolean modeFlag11 = false;
    private boolean modeFlag12 = false;
    private boolean modeFlag13 = false;
    private boolean modeFlag14 = false;
    private boolean modeFlag15 = false;
    private boolean modeFlag16 = false;
    private boolean modeFlag17 = false;
    private boolean modeFlag18 = false;
    private boolean modeFlag19 = false;
    private boolean modeFlag20 = false;
    private boolean modeFlag21 = false;
    private boolean modeFlag22 = false;
    private boolean modeFlag23 = false;
    private boolean modeFlag24 = false;
    private boolean modeFlag25 = false;
    private boolean modeFlag26 = false;
    private boolean modeFlag27 = false;
    private boolean modeFlag28 = false;
    private boolean modeFlag29 = false;
    private boolean modeFlag30 = false;
    private boolean modeFlag31 = false;
    private boolean modeFlag32 = false;
    private boolean modeFlag33 = false;
    private boolean modeFlag34 = false;
    private boolean modeFlag35 = false;
    private boolean modeFlag36 = false;
    private boolean modeFlag37 = false;
    private boolean modeFlag38 = false;
    private boolean modeFlag39 = false;
    private boolean modeFlag40 = false;
    private boolean modeFlag41 = false;
    private boolean modeFlag42 = false;
    private boolean modeFlag43 = false;
    private boolean modeFlag44 = false;
    private boolean modeFlag45 = false;
    private boolean modeFlag46 = false;
    private boolean modeFlag47 = false;
    private boolean modeFlag48 = false;
    private boolean modeFlag49 = false;
    private boolean modeFlag50 = false;
    private View categoryIndicator1;
    private View categoryIndicator2;
    private View categoryIndicator3;
    private View categoryIndicator4;
    private View categoryIndicator5;
    private View categoryIndicator6;
    private View categoryIndicator7;
    private View categoryIndicator8;
    private View categoryIndicator9;
    private View categoryIndicator10;
    private View categoryIndicator11;
    private View categoryIndicator12;
    private View categoryIndicator13;
    private View categoryIndicator14;
    private View categoryIndicator15;
    private View categoryIndicator16;
    private View categoryIndicator17;
    private View categoryIndicator18;
    private View categoryIndicator19;
    private View categoryIndicator20;
    private View categoryIndicator21;
    private View categoryIndicator22;
    private View categoryIndicator23;
    private View categoryIndicator24;
    private View categoryIndicator25;
    private View categoryIndicator26;
    private View categoryIndicator27;
    private View categoryIndicator28;
    private View categoryIndicator29;
    private View categoryIndicator30;
    private View categoryIndicator31;
    private View categoryIndicator32;
    private View categoryIndicator33;
    private View categoryIndicator34;
    private View categoryIndicator35;
    private View categoryIndicator36;
    private View categoryIndicator37;
    private View categoryIndicator38;
    private View categoryIndicator39;
    private View categoryIndicator40;
    private View categoryIndicator41;
    private View categoryIndicator42;
    private View categoryIndicator43;
    private View categoryIndicator44;
    private View categoryIndicator45;
    private View categoryIndicator46;
    private View categoryIndicator47;
    private View categoryIndicator48;
    private View categoryIndicator49;
    private View categoryIndicator50;

    String currentKey, selectedName;

    ArrayList<String> categoryNames = new ArrayList<>();
    ArrayList<String> frameFileUris = new ArrayList<>();
    ArrayList<String> categoryKeys = new ArrayList<>();


    /**
     * Paths containing "zzz" go to downloadFrameSet and the screen stays open. Any other path is
     * returned to the caller as "sticker_path" with RESULT_OK, and the activity finishes. If
     * selectedPosition is out of range for imagePaths, the exception is only logged and nothing is
     * returned.
     */
    private void onStickerSelected(){
        Log.e("StickerActitvity--", "stickerData.get(position)" + imagePaths.get(selectedPosition));

        try {
            if(imagePaths.get(selectedPosition).contains("zzz")){
                Logger.logError(TAG,"Containes down::"+imagePaths.get(selectedPosition));
                downloadFrameSet(imagePaths.get(selectedPosition));
            } else {
                Logger.logError(TAG,"Containes Not down::"+imagePaths.get(selectedPosition));
                Intent resultIntent = new Intent();
                resultIntent.putExtra("sticker_path", imagePaths.get(selectedPosition));
                setResult(RESULT_OK,resultIntent);
                finish();
            }

        }catch (Exception e){
            Logger.logException(e);
        }
    }

    /**
     * INVISIBLE keeps each indicator's layout space, so hiding all fifty does not shift the
     * surrounding views. All fifty must already be bound, or this throws on the first null.
     */
    private void hideAllSlots(){
        categoryIndicator1.setVisibility(View.INVISIBLE);
        categoryIndicator2.setVisibility(View.INVISIBLE);
        categoryIndicator3.setVisibility(View.INVISIBLE);
        categoryIndicator4.setVisibility(View.INVISIBLE);
        categoryIndicator5.setVisibility(View.INVISIBLE);
        categoryIndicator6.setVisibility(View.INVISIBLE);
        categoryIndicator7.setVisibility(View.INVISIBLE);
        categoryIndicator8.setVisibility(View.INVISIBLE);
        categoryIndicator9.setVisibility(View.INVISIBLE);
        categoryIndicator10.setVisibility(View.INVISIBLE);
        categoryIndicator11.setVisibility(View.INVISIBLE);
        categoryIndicator12.setVisibility(View.INVISIBLE);
        categoryIndicator13.setVisibility(View.INVISIBLE);
        categoryIndicator14.setVisibility(View.INVISIBLE);
        categoryIndicator15.setVisibility(View.INVISIBLE);
        categoryIndicator16.setVisibility(View.INVISIBLE);
        categoryIndicator17.setVisibility(View.INVISIBLE);
        categoryIndicator18.setVisibility(View.INVISIBLE);
        categoryIndicator19.setVisibility(View.INVISIBLE);
        categoryIndicator20.setVisibility(View.INVISIBLE);
        categoryIndicator21.setVisibility(View.INVISIBLE);
        categoryIndicator22.setVisibility(View.INVISIBLE);
        categoryIndicator23.setVisibility(View.INVISIBLE);
        categoryIndicator24.setVisibility(View.INVISIBLE);
        categoryIndicator25.setVisibility(View.INVISIBLE);
        categoryIndicator26.setVisibility(View.INVISIBLE);
        categoryIndicator27.setVisibility(View.INVISIBLE);
        categoryIndicator28.setVisibility(View.INVISIBLE);
        categoryIndicator29.setVisibility(View.INVISIBLE);
        categoryIndicator30.setVisibility(View.INVISIBLE);
        categoryIndicator31.setVisibility(View.INVISIBLE);
        categoryIndicator32.setVisibility(View.INVISIBLE);
        categoryIndicator33.setVisibility(View.INVISIBLE);
        categoryIndicator34.setVisibility(View.INVISIBLE);
        categoryIndicator35.setVisibility(View.INVISIBLE);
        categoryIndicator36.setVisibility(View.INVISIBLE);
        categoryIndicator37.setVisibility(View.INVISIBLE);
        categoryIndicator38.setVisibility(View.INVISIBLE);
        categoryIndicator39.setVisibility(View.INVISIBLE);
        categoryIndicator40.setVisibility(View.INVISIBLE);
        categoryIndicator41.setVisibility(View.INVISIBLE);
        categoryIndicator42.setVisibility(View.INVISIBLE);
        categoryIndicator43.setVisibility(View.INVISIBLE);
        categoryIndicator44.setVisibility(View.INVISIBLE);
        categoryIndicator45.setVisibility(View.INVISIBLE);
        categoryIndicator46.setVisibility(View.INVISIBLE);
        categoryIndicator47.setVisibility(View.INVISIBLE);
        categoryIndicator48.setVisibility(View.INVISIBLE);
        categoryIndicator49.setVisibility(View.INVISIBLE);
        categoryIndicator50.setVisibility(View.INVISIBLE);
    }

    /**
     * Like the other setMode methods, this clears all fifty flags and leaves exactly one true,
     * here modeFlag15, before resetAndApplyMode runs. Adding a flag means updating every one of
     * these methods.
     */
    private void setModeTwo(int modeNumber){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = true;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;



        resetAndApplyMode(modeNumber);
    }

    /**
     * Leaves only modeFlag16 true, then applies the mode.
     */
    private void selectModeFlag16(int modeNumber){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = true;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;

        resetAndApplyMode(modeNumber);
    }

    /**
     * Leaves only modeFlag17 true, then applies the mode.
     */
    private void setModeThree(int modeNumber){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = true;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;

        resetAndApplyMode(modeNumber);
    }

    /**
     * The last page index uses integer division. With pageSize 9 and frameIndex2 20, it is 20 / 9
     * = 2. When frameIndex2 is below 9, page 0 is both first and last, so both tints apply.
     */
    private void updatePageControls() {
        if (currentPage3 == frameIndex2 / pageSize){
            // Last page reached
            whiteTintSlot14();
        }

        if (currentPage3 == 0){
            // First page reached
            whiteTintSlot13();
        }
    }

    /**
     * Leaves only modeFlag18 true, then applies the mode.
     */
    private void setModeSlot(int modeNumber){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = true;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;



        resetAndApplyMode(modeNumber);
    }

    /**
     * MULTIPLY with #4D4D4D scales each color channel of nextImage by 77/255, about 0.30, which
     * darkens it rather than replacing its colors.
     */
    private void tintImage() {
        int primaryColor = Color.parseColor("#4D4D4D");
        nextImage .setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }



    /**
     * Leaves only modeFlag19 true, then applies the mode.
     */
    private void setModeLocked(int modeNumber){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = true;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        resetAndApplyMode(modeNumber);
    }

    /**
     * Leaves only modeFlag20 true, then applies the mode.
     */
    private void setModeUnlock(int modeNumber){
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = true;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;



        resetAndApplyMode(modeNumber);
    }

    // Walks the folder tree: folder names go to categoryNames, thumbnails to categoryKeys (sorted), other .data files to frameFileUris
    public ArrayList<String> listStickerFiles(File dir) {
        int i = 0;
        File[] listFile = dir.listFiles();
        if (listFile == null || listFile.length <= 0) {
            return this.frameFileUris;
        }

        while (true) {
            int i2 = i;
            if (i2 >= listFile.length) {
                return this.frameFileUris;
            }
            // A folder's name is added before recursing, so a parent category appears before the
            // categories nested in it. Only the bare name is stored, not the path.
            if (listFile[i2].isDirectory()) {
                this.categoryNames.add(listFile[i2].getName());
                // The recursive result is ignored because it is the same frameFileUris list this
                // call returns.
                listStickerFiles(listFile[i2]);
            } else if (listFile[i2].getName().endsWith(".data")) {
                // Names ending in "thumb.data" also end in ".data", so this check must stay nested
                // inside the ".data" branch to keep thumbnails out of frameFileUris. Files without
                // ".data" are ignored.
                if (listFile[i2].getName().endsWith("thumb.data")) {
                    this.categoryKeys.add("file://" + listFile[i2].getAbsolutePath());

                    // categoryKeys is re-sorted case-insensitively after every insert, so it stays
                    // ordered across recursive calls too.
                    Collections.sort(this.categoryKeys, new Comparator() {
                        @Override
                        public int compare(Object obj, Object obj2) {
                            return compareNames((String) obj, (String) obj2);
                        }

                        public int compareNames(String obj, String obj2) {
                            return obj.compareToIgnoreCase(obj2);
                        }
                    });
                } else {
                    this.frameFileUris.add("file://" + listFile[i2].getAbsolutePath());
                }
            }
            i = i2 + 1;
        }
    }


    /**
     * Each call makes a new task and overwrites bitmapTask, so the field only refers to the latest
     * download. The argument is appended to the base URL as given, with no encoding.
     */
    public void startDownload(String str) {
        this.bitmapTask = new FrameDownloadTask();
        this.bitmapTask.execute(new String[]{"http://frames.example/allframe/" + str});
    }

    /**
     * Extracts every entry of the archive under outputDir. Any exception ends the whole extraction
     * and is only logged. Entries written before the failure stay on disk.
     */
    public void unzipArchive(String archive, String outputDir) {
        try {
            File zipfile = new File(archive);
            ZipFile zip = new ZipFile(zipfile);
            // mkdir creates only the last level. If the parent of outputDir is missing, the later
            // writes fail and end up in the catch below.
            new File(outputDir).mkdir();
            String outputBase = new File(outputDir).getCanonicalPath();
            Enumeration<? extends ZipEntry> e = zip.entries();
            while (e.hasMoreElements()) {
                ZipEntry entry = e.nextElement();
                String entryName = entry.getName();

                File destinationFilePath = new File(outputDir, entryName);
                String destinationCanonical = destinationFilePath.getCanonicalPath();
                // Each entry is resolved to its canonical path. It is skipped unless it is the
                // output folder itself or lies below it, so names such as "../x" cannot write
                // outside outputDir. The separator is appended so that a sibling like "out2" does
                // not pass as a child of "out".
                if (!destinationCanonical.equals(outputBase)
                        && !destinationCanonical.startsWith(outputBase + File.separator)) {
                    Logger.logError(TAG, "Skipping entry outside output folder: " + entryName);
                    continue;
                }
                // Parent folders are created for every entry, since archives may list files
                // without separate folder entries. For a folder entry, only its parent is created
                // here, and nothing further is written.
                destinationFilePath.getParentFile().mkdirs();
                if (!entry.isDirectory()) {
                    BufferedInputStream bis = new BufferedInputStream(zip.getInputStream(entry));
                    byte[] buffer = new byte[2048];
                    int size;
                    FileOutputStream fos = new FileOutputStream(
                            destinationFilePath);
                    BufferedOutputStream bos = new BufferedOutputStream(fos,
                            2048);
                    // Copies in 2048-byte chunks until read returns -1, so empty entries produce
                    // empty files.
                    while ((size = bis.read(buffer, 0, 2048)) != -1) {
                        bos.write(buffer, 0, size);
                    }
                    bos.flush();
                    bos.close();
                    bis.close();
                }
            }

        } catch (Exception ioe) {
            Logger.logError(TAG, "ERROR: " + ioe.getMessage());
        }

    }

    /**
     * The result always has the same length as the input. Matches are packed at the front and the
     * remaining slots stay null. For example, {"ab","c","xb"} with "b" gives {"ab","xb",null}.
     * Callers must stop at the first null.
     */
    public String[] filterContaining(String[] list, String search) {
        String[] str = new String[list.length];
        int j = 0;
        for (int i = 0; i < list.length; i++) {
            if (list[i].contains(search)) {
                str[j] = list[i];
                j++;
            }
        }
        return str;
    }

    /**
     * GONE removes the bar from layout, unlike INVISIBLE, so neighbouring views can take its space
     * while it is hidden.
     */
    public void setLoadingVisible(boolean flag) {
        if(flag == true){
            loadingBar.setVisibility(View.VISIBLE);
        }else{
            loadingBar.setVisibility(View.GONE);
        }
    }

}
