package animal.face.camera.App.Abc;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import animal.face.camera.R;
import com.e.a.b.d_2;
import java.util.ArrayList;

/**
 * Screen that sorts one list of items into up to 50 category arrays by name and pages through them
 * in pages of pageSize items. Up to ten dot views show which page is current.
 */
public class Sticker extends PermissionAdActivity {
	FrameLayout activityTab;
	FrameLayout frameLayout03;
	private ImageView dotImage1;
	private ImageView dotView2;
	private ImageView dotView3;
	private ImageView dotView4;
	private ImageView dotView5;
	private ImageView dotView6;
	private ImageView dotView7;
	private ImageView dotView8;
	private ImageView dotView9;
	private ImageView dotView10;
	/**
	 * This is the source for every category filter. If it is empty, computeCategories leaves all
	 * category arrays as they were.
	 */
	private ArrayList<String> allItems = new ArrayList<String>();
	d_2 imageLoader;
	int currentPage2 = 0;
	private int pageSize = 9;
	/**
	 * This is the page index that startIndex is computed from. It changes only when updatePage is
	 * called with action -3.
	 */
	private int currentPage3 = 0;
	private int frameIndex2 = 0;
	private ArrayList<String> imagePaths = new ArrayList<String>();
	/**
	 * Every category array starts as an empty array, not null. A category whose name was never
	 * supplied, or that was never filtered, therefore reads as zero length.
	 */
	private String[] categoryFiles1 = new String[0];
	private String[] categoryFiles2 = new String[0];
	private String[] categoryFiles3 = new String[0];
	private String[] categoryFiles4 = new String[0];
	private String[] categoryFiles5 = new String[0];
	private String[] categoryFiles6 = new String[0];
	private String[] categoryFiles7 = new String[0];
	private String[] categoryFiles8 = new String[0];
	private String[] categoryFiles9 = new String[0];
	private String[] categoryFiles10 = new String[0];
	private String[] categoryFiles11 = new String[0];
	private String[] categoryFiles12 = new String[0];
	private String[] categoryFiles13 = new String[0];
	private String[] categoryFiles14 = new String[0];
	private String[] categoryFiles15 = new String[0];
	private String[] categoryFiles16 = new String[0];
	private String[] categoryFiles17 = new String[0];
	private String[] categoryFiles18 = new String[0];
	private String[] categoryFiles19 = new String[0];
	private String[] categoryFiles20 = new String[0];
	private String[] categoryFiles21 = new String[0];
	private String[] categoryFiles22 = new String[0];
	private String[] categoryFiles23 = new String[0];
	private String[] categoryFiles24 = new String[0];
	private String[] categoryFiles25 = new String[0];
	private String[] categoryFiles26 = new String[0];
	private String[] categoryFiles27 = new String[0];
	private String[] categoryFiles28 = new String[0];
	private String[] categoryFiles29 = new String[0];
	private String[] categoryFiles30 = new String[0];
	private String[] categoryFiles31 = new String[0];
	private String[] categoryFiles32 = new String[0];
	private String[] categoryFiles33 = new String[0];
	private String[] categoryFiles34 = new String[0];
	private String[] categoryFiles35 = new String[0];
	private String[] categoryFiles36 = new String[0];
	private String[] categoryFiles37 = new String[0];
	private String[] categoryFiles38 = new String[0];
	private String[] categoryFiles39 = new String[0];
	private String[] categoryFiles40 = new String[0];
	private String[] categoryFiles41 = new String[0];
	private String[] categoryFiles42 = new String[0];
	private String[] categoryFiles43 = new String[0];
	private String[] categoryFiles44 = new String[0];
	private String[] categoryFiles45 = new String[0];
	private String[] categoryFiles46 = new String[0];
	private String[] categoryFiles47 = new String[0];
	private String[] categoryFiles48 = new String[0];
	private String[] categoryFiles49 = new String[0];
	private String[] categoryFiles50 = new String[0];
	/**
	 * selectDot gives this drawable to exactly one dot and unselectedDotsRes to all the others.
	 */
	int selectedDotDrawable = R.drawable.selected_dots;
	int unselectedDotsRes = R.drawable.unselected_dots;
	ArrayList<String> categoryNames = new ArrayList<>();

	/**
	 * Fills the category arrays on a background thread, then shows the given page on the main
	 * thread. setThemeActive is switched on before the work and off after it. Because
	 * onPostExecute always follows doInBackground, changePage sees every array assigned in this
	 * run.
	 */
	private void computeCategories(final int page) {
		final AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// onPreExecute runs on the main thread before doInBackground starts, so this state
				// is set before any filtering begins.
				setThemeActive(true);
			}

			@Override
			protected Void doInBackground(Void... params) {
				// A null or empty allItems skips all filtering. Every array keeps its previous
				// contents, which are empty on the first run.
				if (allItems != null && allItems.size() > 0) {
					// Each size check guards the categoryNames.get call inside it. Array N is
					// filled only when at least N names exist. With 3 names, arrays 1 to 3 are
					// filtered and arrays 4 to 50 keep their earlier contents.
					if (categoryNames.size() > 0) {
						// A fresh array is built from allItems for each category, so each filter
						// works on its own snapshot of the list.
						categoryFiles1 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(0));
					}
					if (categoryNames.size() > 1) {
						categoryFiles2 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(1));
					}
					if (categoryNames.size() > 2) {
						categoryFiles3 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(2));
					}
					if (categoryNames.size() > 3) {
						categoryFiles4 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(3));
					}
					if (categoryNames.size() > 4) {
						categoryFiles5 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(4));
					}
					if (categoryNames.size() > 5) {
						categoryFiles6 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(5));
					}
					if (categoryNames.size() > 6) {
						categoryFiles7 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(6));
					}
					if (categoryNames.size() > 7) {
						categoryFiles8 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(7));
					}
					if (categoryNames.size() > 8) {
						categoryFiles9 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(8));
					}
					if (categoryNames.size() > 9) {
						categoryFiles10 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(9));
					}
					if (categoryNames.size() > 10) {
						categoryFiles11 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(10));
					}
					if (categoryNames.size() > 11) {
						categoryFiles12 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(11));
					}
					if (categoryNames.size() > 12) {
						categoryFiles13 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(12));
					}
					if (categoryNames.size() > 13) {
						categoryFiles14 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(13));
					}
					if (categoryNames.size() > 14) {
						categoryFiles15 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(14));
					}
					if (categoryNames.size() > 15) {
						categoryFiles16 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(15));
					}
					if (categoryNames.size() > 16) {
						categoryFiles17 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(16));
					}
					if (categoryNames.size() > 17) {
						categoryFiles18 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(17));
					}
					if (categoryNames.size() > 18) {
						categoryFiles19 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(18));
					}
					if (categoryNames.size() > 19) {
						categoryFiles20 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(19));
					}
					if (categoryNames.size() > 20) {
						categoryFiles21 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(20));
					}
					if (categoryNames.size() > 21) {
						categoryFiles22 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(21));
					}
					if (categoryNames.size() > 22) {
						categoryFiles23 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(22));
					}
					if (categoryNames.size() > 23) {
						categoryFiles24 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(23));
					}
					if (categoryNames.size() > 24) {
						categoryFiles25 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(24));
					}
					if (categoryNames.size() > 25) {
						categoryFiles26 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(25));
					}
					if (categoryNames.size() > 26) {
						categoryFiles27 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(26));
					}
					if (categoryNames.size() > 27) {
						categoryFiles28 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(27));
					}
					if (categoryNames.size() > 28) {
						categoryFiles29 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(28));
					}
					if (categoryNames.size() > 29) {
						categoryFiles30 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 30) {
						categoryFiles31 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 31) {
						categoryFiles32 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 32) {
						categoryFiles33 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 33) {
						categoryFiles34 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 34) {
						categoryFiles35 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 35) {
						categoryFiles36 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 36) {
						categoryFiles37 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 37) {
						categoryFiles38 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 38) {
						categoryFiles39 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 39) {
						categoryFiles40 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 40) {
						categoryFiles41 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 41) {
						categoryFiles42 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 42) {
						categoryFiles43 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 43) {
						categoryFiles44 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 44) {
						categoryFiles45 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 45) {
						categoryFiles46 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 46) {
						categoryFiles47 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 47) {
						categoryFiles48 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 48) {
						categoryFiles49 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
					if (categoryNames.size() > 49) {
						categoryFiles50 = filterContaining(allItems.toArray(new String[allItems.size()]),
								categoryNames.get(29));
					}
				}
				// The result is unused. The arrays are handed over through the fields, not through
				// the return value.
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// The theme flag is cleared before the page change. The page is then drawn with
				// setThemeActive already false.
				setThemeActive(false);
				// changePage runs even when filtering was skipped because allItems was empty, so
				// the page is redrawn on every call.
				changePage(page);
			}
		};
		// AsyncTask requires execute to be called from the main thread, and a given task instance
		// can be executed only once. A new task is created on every call to computeCategories for
		// that reason.
		task.execute(new Void[0]);
	}

	/**
	 * Recomputes the current page and refreshes the page controls. Nothing happens at all when
	 * imagePaths is empty, including for action -3. Only action -3 recomputes currentPage3 from
	 * frameIndex2. Any other value keeps the current page.
	 */
	private void updatePage(int action) {
		if (imagePaths.size() > 0) {
			int startIndex;
			if (action == -3) {
				// Integer division finds the page that holds item frameIndex2. With pageSize 9,
				// frameIndex2 = 20 gives page 2, whose first item is at 2 * 9 = 18. Indices 0 to 8
				// give page 0.
				currentPage3 = frameIndex2 / pageSize;
				Log.e(tag, "page number:" + currentPage3);
			}
			// The first item on the page, for example page 3 starts at item 27.
			startIndex = currentPage3 * pageSize;
			updatePageControls();
			imageLoader = d_2.a();
		}
	}

	/**
	 * Highlights dot idx + 1, so idx 0 maps to dotImage1 and idx 9 maps to dotView10. Every other
	 * dot is reset in the same call, so a previously highlighted dot does not stay highlighted. An
	 * idx outside 0 to 9 changes no dot at all and leaves the last highlight in place.
	 */
	private void selectDot(int idx) {
		switch (idx) {
		// Each case sets all ten dots, not only the one that changed. The result does not depend
		// on which dot was highlighted before.
		case 0:
			showImageResource(dotImage1, selectedDotDrawable);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 1:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, selectedDotDrawable);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 2:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, selectedDotDrawable);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 3:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, selectedDotDrawable);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 4:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, selectedDotDrawable);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 5:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, selectedDotDrawable);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 6:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, selectedDotDrawable);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 7:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, selectedDotDrawable);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 8:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, selectedDotDrawable);
			showImageResource(dotView10, unselectedDotsRes);
			break;
		case 9:
			showImageResource(dotImage1, unselectedDotsRes);
			showImageResource(dotView2, unselectedDotsRes);
			showImageResource(dotView3, unselectedDotsRes);
			showImageResource(dotView4, unselectedDotsRes);
			showImageResource(dotView5, unselectedDotsRes);
			showImageResource(dotView6, unselectedDotsRes);
			showImageResource(dotView7, unselectedDotsRes);
			showImageResource(dotView8, unselectedDotsRes);
			showImageResource(dotView9, unselectedDotsRes);
			showImageResource(dotView10, selectedDotDrawable);
			break;
		// Negative idx, and idx from 10 upward, fall through here with no visual change.
		default:
			break;
		}
	}

	/**
	 * Shows the first n dots and removes the rest, for n from 1 to 10. Any other n hides all ten,
	 * including 0, negative values and values above 10. With more than ten pages no dots appear at
	 * all.
	 */
	private void showPageDots(int n) {
		if (n == 1) {
			// GONE, unlike INVISIBLE, takes the hidden dots out of layout. The visible dots then
			// close up with no gaps where the hidden ones were.
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.GONE);
			dotView3.setVisibility(View.GONE);
			dotView4.setVisibility(View.GONE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 2) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.GONE);
			dotView4.setVisibility(View.GONE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 3) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.GONE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 4) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 5) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 6) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 7) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.VISIBLE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 8) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.VISIBLE);
			dotView8.setVisibility(View.VISIBLE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 9) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.VISIBLE);
			dotView8.setVisibility(View.VISIBLE);
			dotView9.setVisibility(View.VISIBLE);
			dotView10.setVisibility(View.GONE);
		} else if (n == 10) {
			dotImage1.setVisibility(View.VISIBLE);
			dotView2.setVisibility(View.VISIBLE);
			dotView3.setVisibility(View.VISIBLE);
			dotView4.setVisibility(View.VISIBLE);
			dotView5.setVisibility(View.VISIBLE);
			dotView6.setVisibility(View.VISIBLE);
			dotView7.setVisibility(View.VISIBLE);
			dotView8.setVisibility(View.VISIBLE);
			dotView9.setVisibility(View.VISIBLE);
			dotView10.setVisibility(View.VISIBLE);
		} else {
			dotImage1.setVisibility(View.GONE);
			dotView2.setVisibility(View.GONE);
			dotView3.setVisibility(View.GONE);
			dotView4.setVisibility(View.GONE);
			dotView5.setVisibility(View.GONE);
			dotView6.setVisibility(View.GONE);
			dotView7.setVisibility(View.GONE);
			dotView8.setVisibility(View.GONE);
			dotView9.setVisibility(View.GONE);
			dotView10.setVisibility(View.GONE);
		}
	}
}
