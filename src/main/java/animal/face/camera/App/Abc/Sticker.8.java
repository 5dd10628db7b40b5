package animal.face.camera.App.Abc;

import android.app.Dialog;

import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Screen that pages through items in groups of pageSize. One of modeFlag1 to modeFlag50 selects a
 * category, and its items are added to imagePaths as the user pages forward.
 */
public class Sticker extends PermissionAdActivity {

    /**
     * Source for every category: changePage filters a copy of this list against the category name
     * with filterContaining.
     */
    private ArrayList<String> allItems = new ArrayList<>();
    int currentPage2 = 0;
    /**
     * Items per page; used both for the items-needed check and for the page-dot count.
     */
    private int pageSize = 9;
    /**
     * Zero-based. changePage moves it before checking whether enough items are loaded.
     */
    private int currentPage3 = 0; // start at first page
    /**
     * Size of imagePaths after the last load in changePage. While it is 0, the check that skips
     * reloading never applies.
     */
    private int frameIndex2 = 0;
    /**
     * Items loaded so far across calls. changePage only appends to it and removes nulls from it,
     * and never clears it.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Replaced with categoryNames.get(N - 1) whenever a flag-N branch has enough category entries
     * to load.
     */
    private String currentCategory = "love";
    /**
     * changePage acts only on the first true flag, checked in order 1 to 50, and ignores the rest.
     * Flag N refers to index N - 1 of categoryNames and categoryKeys. With all flags false,
     * changePage loads nothing and shows no dots.
     */
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false, modeFlag4 = false, modeFlag5 = false, modeFlag6 = false;
    private boolean modeFlag7 = false, modeFlag8 = false, modeFlag9 = false, modeFlag10 = false, modeFlag11 = false, modeFlag12 = false;
    private boolean modeFlag13 = false, modeFlag14 = false, modeFlag15 = false, modeFlag16 = false, modeFlag17 = false, modeFlag18 = false;
    private boolean modeFlag19 = false, modeFlag20 = false, modeFlag21 = false, modeFlag22 = false, modeFlag23 = false, modeFlag24 = false;
    private boolean modeFlag25 = false, modeFlag26 = false, modeFlag27 = false, modeFlag28 = false, modeFlag29 = false, modeFlag30 = false;
    private boolean modeFlag31 = false, modeFlag32 = false, modeFlag33 = false, modeFlag34 = false, modeFlag35 = false, modeFlag36 = false;
    private boolean modeFlag37 = false, modeFlag38 = false, modeFlag39 = false, modeFlag40 = false, modeFlag41 = false, modeFlag42 = false;
    private boolean modeFlag43 = false, modeFlag44 = false, modeFlag45 = false, modeFlag46 = false, modeFlag47 = false, modeFlag48 = false;
    private boolean modeFlag49 = false, modeFlag50 = false;
    /**
     * categoryFilesN holds the last filter result for flag N. Each starts as an empty array, so
     * reading one before its category loads gives no items.
     */
    private String[] categoryFiles1 = new String[0], categoryFiles2 = new String[0], categoryFiles3 = new String[0];
    private String[] categoryFiles4 = new String[0], categoryFiles5 = new String[0], categoryFiles6 = new String[0];
    private String[] categoryFiles7 = new String[0], categoryFiles8 = new String[0], categoryFiles9 = new String[0];
    private String[] categoryFiles10 = new String[0], categoryFiles11 = new String[0], categoryFiles12 = new String[0];
    private String[] categoryFiles13 = new String[0], categoryFiles14 = new String[0], categoryFiles15 = new String[0];
    private String[] categoryFiles16 = new String[0], categoryFiles17 = new String[0], categoryFiles18 = new String[0];
    private String[] categoryFiles19 = new String[0], categoryFiles20 = new String[0], categoryFiles21 = new String[0];
    private String[] categoryFiles22 = new String[0], categoryFiles23 = new String[0], categoryFiles24 = new String[0];
    private String[] categoryFiles25 = new String[0], categoryFiles26 = new String[0], categoryFiles27 = new String[0];
    private String[] categoryFiles28 = new String[0], categoryFiles29 = new String[0], categoryFiles30 = new String[0];
    private String[] categoryFiles31 = new String[0], categoryFiles32 = new String[0], categoryFiles33 = new String[0];
    private String[] categoryFiles34 = new String[0], categoryFiles35 = new String[0], categoryFiles36 = new String[0];
    private String[] categoryFiles37 = new String[0], categoryFiles38 = new String[0], categoryFiles39 = new String[0];
    private String[] categoryFiles40 = new String[0], categoryFiles41 = new String[0], categoryFiles42 = new String[0];
    private String[] categoryFiles43 = new String[0], categoryFiles44 = new String[0], categoryFiles45 = new String[0];
    private String[] categoryFiles46 = new String[0], categoryFiles47 = new String[0], categoryFiles48 = new String[0];
    private String[] categoryFiles49 = new String[0], categoryFiles50 = new String[0];
    /**
     * For each category, changePage stores the page-dot count minus one here as frameIndex2 /
     * pageSize. All start at 0.
     */
    private int batchIndex0, batchIndex1, batchIndex2, batchIndex3, batchIndex4, batchIndex5, batchIndex6, batchIndex7, activityPageIndex, batchIndex9;
    private int batchIndex10, batchIndex11, batchIndex12, batchIndex13, batchIndex14, batchIndex15, batchIndex16, batchIndex17, batchIndex18, batchIndex19;
    private int batchIndex20, batchIndex21, batchIndex22, batchIndex23, batchIndex24, batchIndex25, batchIndex26, batchIndex27, batchIndex28, batchIndex29;
    private int batchIndex30, batchIndex31, batchIndex32, batchIndex33, batchIndex34, batchIndex35, batchIndex36, batchIndex37, batchIndex38, batchIndex39;
    private int batchIndex40, batchIndex41, batchIndex42, batchIndex43, batchIndex44, batchIndex45, batchIndex46, batchIndex47, batchIndex48, batchIndex49;
    Dialog loadingDialog;
    ArrayList<String> categoryNames = new ArrayList<>();
    ArrayList<String> categoryKeys = new ArrayList<>();
    Dialog confirmDialog;
    int selectedDotDrawable = R.drawable.selected_dots;

    /**
     * Moves currentPage3 and shows that page. The selected category is loaded into imagePaths
     * first only when the list cannot fill the page and its size has changed since the last load.
     * Page dots are refreshed only on that loading path.
     */
    public void changePage(int direction) {
        try {
            // Runs before the page index moves and before any branch, so every path below starts
            // from cleared slots, including a path that loads nothing.
            clearSlots();

            // direction: 1 = next page, -1 = previous page, 0 = first page
            if (direction == 1) {
                // Any direction other than 1, -1 or 0 leaves currentPage3 as it is and runs the
                // checks below for the same page again.
                currentPage3++;
            } else if (direction == -1) {
                currentPage3--;
            } else if (direction == 0) {
                currentPage3 = 0;
            }

            // Items needed to fill the requested page completely, counting every earlier page:
            // with pageSize 9, page 0 needs 9 and page 2 needs (2 * 9) + 9 = 27.
            int needed = (currentPage3 * pageSize) + pageSize;
            if (imagePaths.size() >= needed) {
                // we already have enough items to show the requested page
                updatePage(direction);
            } else if (frameIndex2 != 0 && frameIndex2 == imagePaths.size()) {
                // nothing new was loaded since the last call
                updatePage(direction);
            } else {
                // load the items of the selected category
                if (modeFlag1) {
                    // Flag N reads index N - 1, and both categoryNames and categoryKeys must have
                    // more than N - 1 entries; if either is shorter, nothing is loaded, but
                    // setupStickerList still runs below.
                    if (categoryNames.size() > 0 && categoryKeys.size() > 0) {
                        // The category chosen here replaces the default in currentCategory from
                        // now on.
                        currentCategory = categoryNames.get(0);
                        // Filters a fresh array copy of allItems against the category name. The
                        // result replaces whatever an earlier call stored in categoryFiles1.
                        categoryFiles1 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        // A non-empty result is appended to imagePaths; an empty one adds nothing
                        // and passes the same direction on to computeCategories instead.
                        if (categoryFiles1 == null || categoryFiles1.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles1);
                            // Removes every null from the whole list, not only from the paths just
                            // added, so frameIndex2 and the dot count below count only non-null
                            // entries.
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    // Runs whether or not anything was added, including when the category lists
                    // are too short for this flag.
                    setupStickerList();
                } else if (modeFlag2) {
                    // Flags 2 to 50 repeat the flag 1 steps with index N - 1 and their own
                    // categoryFilesN, so a change to one branch has to be made in all fifty.
                    if (categoryNames.size() > 1 && categoryKeys.size() > 1) {
                        currentCategory = categoryNames.get(1);
                        categoryFiles2 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles2 == null || categoryFiles2.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles2);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag3) {
                    if (categoryNames.size() > 2 && categoryKeys.size() > 2) {
                        currentCategory = categoryNames.get(2);
                        categoryFiles3 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles3 == null || categoryFiles3.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles3);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag4) {
                    if (categoryNames.size() > 3 && categoryKeys.size() > 3) {
                        currentCategory = categoryNames.get(3);
                        categoryFiles4 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles4 == null || categoryFiles4.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles4);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag5) {
                    if (categoryNames.size() > 4 && categoryKeys.size() > 4) {
                        currentCategory = categoryNames.get(4);
                        categoryFiles5 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles5 == null || categoryFiles5.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles5);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag6) {
                    if (categoryNames.size() > 5 && categoryKeys.size() > 5) {
                        currentCategory = categoryNames.get(5);
                        categoryFiles6 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles6 == null || categoryFiles6.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles6);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag7) {
                    if (categoryNames.size() > 6 && categoryKeys.size() > 6) {
                        currentCategory = categoryNames.get(6);
                        categoryFiles7 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles7 == null || categoryFiles7.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles7);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag8) {
                    if (categoryNames.size() > 7 && categoryKeys.size() > 7) {
                        currentCategory = categoryNames.get(7);
                        categoryFiles8 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles8 == null || categoryFiles8.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles8);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag9) {
                    if (categoryNames.size() > 8 && categoryKeys.size() > 8) {
                        currentCategory = categoryNames.get(8);
                        categoryFiles9 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles9 == null || categoryFiles9.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles9);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag10) {
                    if (categoryNames.size() > 9 && categoryKeys.size() > 9) {
                        currentCategory = categoryNames.get(9);
                        categoryFiles10 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles10 == null || categoryFiles10.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles10);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag11) {
                    if (categoryNames.size() > 10 && categoryKeys.size() > 10) {
                        currentCategory = categoryNames.get(10);
                        categoryFiles11 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles11 == null || categoryFiles11.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles11);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag12) {
                    if (categoryNames.size() > 11 && categoryKeys.size() > 11) {
                        currentCategory = categoryNames.get(11);
                        categoryFiles12 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles12 == null || categoryFiles12.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles12);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag13) {
                    if (categoryNames.size() > 12 && categoryKeys.size() > 12) {
                        currentCategory = categoryNames.get(12);
                        categoryFiles13 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles13 == null || categoryFiles13.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles13);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag14) {
                    if (categoryNames.size() > 13 && categoryKeys.size() > 13) {
                        currentCategory = categoryNames.get(13);
                        categoryFiles14 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles14 == null || categoryFiles14.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles14);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag15) {
                    if (categoryNames.size() > 14 && categoryKeys.size() > 14) {
                        currentCategory = categoryNames.get(14);
                        categoryFiles15 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles15 == null || categoryFiles15.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles15);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag16) {
                    if (categoryNames.size() > 15 && categoryKeys.size() > 15) {
                        currentCategory = categoryNames.get(15);
                        categoryFiles16 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles16 == null || categoryFiles16.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles16);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag17) {
                    if (categoryNames.size() > 16 && categoryKeys.size() > 16) {
                        currentCategory = categoryNames.get(16);
                        categoryFiles17 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles17 == null || categoryFiles17.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles17);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag18) {
                    if (categoryNames.size() > 17 && categoryKeys.size() > 17) {
                        currentCategory = categoryNames.get(17);
                        categoryFiles18 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles18 == null || categoryFiles18.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles18);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag19) {
                    if (categoryNames.size() > 18 && categoryKeys.size() > 18) {
                        currentCategory = categoryNames.get(18);
                        categoryFiles19 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles19 == null || categoryFiles19.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles19);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag20) {
                    if (categoryNames.size() > 19 && categoryKeys.size() > 19) {
                        currentCategory = categoryNames.get(19);
                        categoryFiles20 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles20 == null || categoryFiles20.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles20);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag21) {
                    if (categoryNames.size() > 20 && categoryKeys.size() > 20) {
                        currentCategory = categoryNames.get(20);
                        categoryFiles21 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles21 == null || categoryFiles21.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles21);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag22) {
                    if (categoryNames.size() > 21 && categoryKeys.size() > 21) {
                        currentCategory = categoryNames.get(21);
                        categoryFiles22 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles22 == null || categoryFiles22.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles22);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag23) {
                    if (categoryNames.size() > 22 && categoryKeys.size() > 22) {
                        currentCategory = categoryNames.get(22);
                        categoryFiles23 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles23 == null || categoryFiles23.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles23);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag24) {
                    if (categoryNames.size() > 23 && categoryKeys.size() > 23) {
                        currentCategory = categoryNames.get(23);
                        categoryFiles24 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles24 == null || categoryFiles24.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles24);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag25) {
                    if (categoryNames.size() > 24 && categoryKeys.size() > 24) {
                        currentCategory = categoryNames.get(24);
                        categoryFiles25 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles25 == null || categoryFiles25.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles25);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag26) {
                    if (categoryNames.size() > 25 && categoryKeys.size() > 25) {
                        currentCategory = categoryNames.get(25);
                        categoryFiles26 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles26 == null || categoryFiles26.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles26);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag27) {
                    if (categoryNames.size() > 26 && categoryKeys.size() > 26) {
                        currentCategory = categoryNames.get(26);
                        categoryFiles27 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles27 == null || categoryFiles27.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles27);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag28) {
                    if (categoryNames.size() > 27 && categoryKeys.size() > 27) {
                        currentCategory = categoryNames.get(27);
                        categoryFiles28 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles28 == null || categoryFiles28.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles28);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag29) {
                    if (categoryNames.size() > 28 && categoryKeys.size() > 28) {
                        currentCategory = categoryNames.get(28);
                        categoryFiles29 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles29 == null || categoryFiles29.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles29);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag30) {
                    if (categoryNames.size() > 29 && categoryKeys.size() > 29) {
                        currentCategory = categoryNames.get(29);
                        categoryFiles30 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles30 == null || categoryFiles30.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles30);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag31) {
                    if (categoryNames.size() > 30 && categoryKeys.size() > 30) {
                        currentCategory = categoryNames.get(30);
                        categoryFiles31 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles31 == null || categoryFiles31.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles31);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag32) {
                    if (categoryNames.size() > 31 && categoryKeys.size() > 31) {
                        currentCategory = categoryNames.get(31);
                        categoryFiles32 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles32 == null || categoryFiles32.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles32);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag33) {
                    if (categoryNames.size() > 32 && categoryKeys.size() > 32) {
                        currentCategory = categoryNames.get(32);
                        categoryFiles33 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles33 == null || categoryFiles33.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles33);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag34) {
                    if (categoryNames.size() > 33 && categoryKeys.size() > 33) {
                        currentCategory = categoryNames.get(33);
                        categoryFiles34 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles34 == null || categoryFiles34.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles34);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag35) {
                    if (categoryNames.size() > 34 && categoryKeys.size() > 34) {
                        currentCategory = categoryNames.get(34);
                        categoryFiles35 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles35 == null || categoryFiles35.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles35);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag36) {
                    if (categoryNames.size() > 35 && categoryKeys.size() > 35) {
                        currentCategory = categoryNames.get(35);
                        categoryFiles36 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles36 == null || categoryFiles36.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles36);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag37) {
                    if (categoryNames.size() > 36 && categoryKeys.size() > 36) {
                        currentCategory = categoryNames.get(36);
                        categoryFiles37 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles37 == null || categoryFiles37.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles37);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag38) {
                    if (categoryNames.size() > 37 && categoryKeys.size() > 37) {
                        currentCategory = categoryNames.get(37);
                        categoryFiles38 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles38 == null || categoryFiles38.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles38);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag39) {
                    if (categoryNames.size() > 38 && categoryKeys.size() > 38) {
                        currentCategory = categoryNames.get(38);
                        categoryFiles39 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles39 == null || categoryFiles39.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles39);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag40) {
                    if (categoryNames.size() > 39 && categoryKeys.size() > 39) {
                        currentCategory = categoryNames.get(39);
                        categoryFiles40 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles40 == null || categoryFiles40.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles40);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag41) {
                    if (categoryNames.size() > 40 && categoryKeys.size() > 40) {
                        currentCategory = categoryNames.get(40);
                        categoryFiles41 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles41 == null || categoryFiles41.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles41);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag42) {
                    if (categoryNames.size() > 41 && categoryKeys.size() > 41) {
                        currentCategory = categoryNames.get(41);
                        categoryFiles42 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles42 == null || categoryFiles42.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles42);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag43) {
                    if (categoryNames.size() > 42 && categoryKeys.size() > 42) {
                        currentCategory = categoryNames.get(42);
                        categoryFiles43 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles43 == null || categoryFiles43.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles43);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag44) {
                    if (categoryNames.size() > 43 && categoryKeys.size() > 43) {
                        currentCategory = categoryNames.get(43);
                        categoryFiles44 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles44 == null || categoryFiles44.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles44);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag45) {
                    if (categoryNames.size() > 44 && categoryKeys.size() > 44) {
                        currentCategory = categoryNames.get(44);
                        categoryFiles45 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles45 == null || categoryFiles45.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles45);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag46) {
                    if (categoryNames.size() > 45 && categoryKeys.size() > 45) {
                        currentCategory = categoryNames.get(45);
                        categoryFiles46 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles46 == null || categoryFiles46.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles46);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag47) {
                    if (categoryNames.size() > 46 && categoryKeys.size() > 46) {
                        currentCategory = categoryNames.get(46);
                        categoryFiles47 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles47 == null || categoryFiles47.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles47);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag48) {
                    if (categoryNames.size() > 47 && categoryKeys.size() > 47) {
                        currentCategory = categoryNames.get(47);
                        categoryFiles48 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles48 == null || categoryFiles48.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles48);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag49) {
                    if (categoryNames.size() > 48 && categoryKeys.size() > 48) {
                        currentCategory = categoryNames.get(48);
                        categoryFiles49 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles49 == null || categoryFiles49.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles49);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                } else if (modeFlag50) {
                    if (categoryNames.size() > 49 && categoryKeys.size() > 49) {
                        currentCategory = categoryNames.get(49);
                        categoryFiles50 = filterContaining(allItems.toArray(new String[allItems.size()]), currentCategory);
                        if (categoryFiles50 == null || categoryFiles50.length != 0) {
                            Collections.addAll(imagePaths, categoryFiles50);
                            imagePaths.removeAll(Collections.singleton(null));
                        } else {
                            computeCategories(direction);
                        }
                    }
                    setupStickerList();

                }

                // frameIndex2 keeps the list size after this load so that the next call can skip
                // loading when the size is unchanged. That skip matters because loading appends to
                // imagePaths without clearing it, so loading the same category again would add its
                // paths a second time. When no flag is set, nothing above ran and the size is
                // unchanged.
                frameIndex2 = imagePaths.size();

                // Right after the assignment above the two sizes are always equal, so this only
                // checks that imagePaths is non-empty; with zero items updatePage is not called
                // and the slots stay as clearSlots left them.
                if (frameIndex2 != 0 && frameIndex2 == imagePaths.size()) {
                    updatePage(direction);
                }

                // page count of the selected category
                if (modeFlag1) {
                    // Dot count is frameIndex2 / pageSize + 1 with integer division: 20 items give
                    // 20 / 9 = 2, so 3 dots, and 0 items still give 1 dot.
                    batchIndex0 = frameIndex2 / pageSize;
                    showPageDots(batchIndex0 + 1);
                } else if (modeFlag2) {
                    batchIndex1 = frameIndex2 / pageSize;
                    showPageDots(batchIndex1 + 1);

                } else if (modeFlag3) {
                    batchIndex2 = frameIndex2 / pageSize;
                    showPageDots(batchIndex2 + 1);

                } else if (modeFlag4) {
                    batchIndex3 = frameIndex2 / pageSize;
                    showPageDots(batchIndex3 + 1);

                } else if (modeFlag5) {
                    batchIndex4 = frameIndex2 / pageSize;
                    showPageDots(batchIndex4 + 1);

                } else if (modeFlag6) {
                    batchIndex5 = frameIndex2 / pageSize;
                    showPageDots(batchIndex5 + 1);

                } else if (modeFlag7) {
                    batchIndex6 = frameIndex2 / pageSize;
                    showPageDots(batchIndex6 + 1);

                } else if (modeFlag8) {
                    batchIndex7 = frameIndex2 / pageSize;
                    showPageDots(batchIndex7 + 1);

                } else if (modeFlag9) {
                    // Flag 9 stores its value in activityPageIndex; every other flag N stores it
                    // in batchIndex(N - 1), so flag 1 writes batchIndex0 and flag 50 writes
                    // batchIndex49.
                    activityPageIndex = frameIndex2 / pageSize;
                    showPageDots(activityPageIndex + 1);

                } else if (modeFlag10) {
                    batchIndex9 = frameIndex2 / pageSize;
                    showPageDots(batchIndex9 + 1);

                } else if (modeFlag11) {
                    batchIndex10 = frameIndex2 / pageSize;
                    showPageDots(batchIndex10 + 1);

                } else if (modeFlag12) {
                    batchIndex11 = frameIndex2 / pageSize;
                    showPageDots(batchIndex11 + 1);

                } else if (modeFlag13) {
                    batchIndex12 = frameIndex2 / pageSize;
                    showPageDots(batchIndex12 + 1);

                } else if (modeFlag14) {
                    batchIndex13 = frameIndex2 / pageSize;
                    showPageDots(batchIndex13 + 1);

                } else if (modeFlag15) {
                    batchIndex14 = frameIndex2 / pageSize;
                    showPageDots(batchIndex14 + 1);

                } else if (modeFlag16) {
                    batchIndex15 = frameIndex2 / pageSize;
                    showPageDots(batchIndex15 + 1);

                } else if (modeFlag17) {
                    batchIndex16 = frameIndex2 / pageSize;
                    showPageDots(batchIndex16 + 1);

                } else if (modeFlag18) {
                    batchIndex17 = frameIndex2 / pageSize;
                    showPageDots(batchIndex17 + 1);

                } else if (modeFlag19) {
                    batchIndex18 = frameIndex2 / pageSize;
                    showPageDots(batchIndex18 + 1);

                } else if (modeFlag20) {
                    batchIndex19 = frameIndex2 / pageSize;
                    showPageDots(batchIndex19 + 1);

                } else if (modeFlag21) {
                    batchIndex20 = frameIndex2 / pageSize;
                    showPageDots(batchIndex20 + 1);

                } else if (modeFlag22) {
                    batchIndex21 = frameIndex2 / pageSize;
                    showPageDots(batchIndex21 + 1);

                } else if (modeFlag23) {
                    batchIndex22 = frameIndex2 / pageSize;
                    showPageDots(batchIndex22 + 1);

                } else if (modeFlag24) {
                    batchIndex23 = frameIndex2 / pageSize;
                    showPageDots(batchIndex23 + 1);

                } else if (modeFlag25) {
                    batchIndex24 = frameIndex2 / pageSize;
                    showPageDots(batchIndex24 + 1);

                } else if (modeFlag26) {
                    batchIndex25 = frameIndex2 / pageSize;
                    showPageDots(batchIndex25 + 1);

                } else if (modeFlag27) {
                    batchIndex26 = frameIndex2 / pageSize;
                    showPageDots(batchIndex26 + 1);

                } else if (modeFlag28) {
                    batchIndex27 = frameIndex2 / pageSize;
                    showPageDots(batchIndex27 + 1);

                } else if (modeFlag29) {
                    batchIndex28 = frameIndex2 / pageSize;
                    showPageDots(batchIndex28 + 1);

                } else if (modeFlag30) {
                    batchIndex29 = frameIndex2 / pageSize;
                    showPageDots(batchIndex29 + 1);

                } else if (modeFlag31) {
                    batchIndex30 = frameIndex2 / pageSize;
                    showPageDots(batchIndex30 + 1);

                } else if (modeFlag32) {
                    batchIndex31 = frameIndex2 / pageSize;
                    showPageDots(batchIndex31 + 1);

                } else if (modeFlag33) {
                    batchIndex32 = frameIndex2 / pageSize;
                    showPageDots(batchIndex32 + 1);

                } else if (modeFlag34) {
                    batchIndex33 = frameIndex2 / pageSize;
                    showPageDots(batchIndex33 + 1);

                } else if (modeFlag35) {
                    batchIndex34 = frameIndex2 / pageSize;
                    showPageDots(batchIndex34 + 1);

                } else if (modeFlag36) {
                    batchIndex35 = frameIndex2 / pageSize;
                    showPageDots(batchIndex35 + 1);

                } else if (modeFlag37) {
                    batchIndex36 = frameIndex2 / pageSize;
                    showPageDots(batchIndex36 + 1);

                } else if (modeFlag38) {
                    batchIndex37 = frameIndex2 / pageSize;
                    showPageDots(batchIndex37 + 1);

                } else if (modeFlag39) {
                    batchIndex38 = frameIndex2 / pageSize;
                    showPageDots(batchIndex38 + 1);

                } else if (modeFlag40) {
                    batchIndex39 = frameIndex2 / pageSize;
                    showPageDots(batchIndex39 + 1);

                } else if (modeFlag41) {
                    batchIndex40 = frameIndex2 / pageSize;
                    showPageDots(batchIndex40 + 1);

                } else if (modeFlag42) {
                    batchIndex41 = frameIndex2 / pageSize;
                    showPageDots(batchIndex41 + 1);

                } else if (modeFlag43) {
                    batchIndex42 = frameIndex2 / pageSize;
                    showPageDots(batchIndex42 + 1);

                } else if (modeFlag44) {
                    batchIndex43 = frameIndex2 / pageSize;
                    showPageDots(batchIndex43 + 1);

                } else if (modeFlag45) {
                    batchIndex44 = frameIndex2 / pageSize;
                    showPageDots(batchIndex44 + 1);

                } else if (modeFlag46) {
                    batchIndex45 = frameIndex2 / pageSize;
                    showPageDots(batchIndex45 + 1);

                } else if (modeFlag47) {
                    batchIndex46 = frameIndex2 / pageSize;
                    showPageDots(batchIndex46 + 1);

                } else if (modeFlag48) {
                    batchIndex47 = frameIndex2 / pageSize;
                    showPageDots(batchIndex47 + 1);

                } else if (modeFlag49) {
                    batchIndex48 = frameIndex2 / pageSize;
                    showPageDots(batchIndex48 + 1);

                } else if (modeFlag50) {
                    batchIndex49 = frameIndex2 / pageSize;
                    showPageDots(batchIndex49 + 1);

                }
            }
        } catch (Exception e) {
            // Every exception is logged and swallowed. Nothing is rolled back: by then
            // currentPage3 may already have moved and imagePaths may already hold new paths.
            Logger.logException(e);
        }
    }

}
