package animal.face.camera.App.Abc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.R;
import com.e.a.b.d_2;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * This is the sticker screen. It has 50 category entries plus a download-more entry, next and
 * previous navigation, twelve sticker slots, each numbered with a progress bar of the same number,
 * and ten pagination dots.
 */
public class Sticker extends BaseActivity {
    FrameLayout topFrame;
    FrameLayout bottomFrame;
    HorizontalScrollView stickerScroll;
    /**
     * This holds the sticker folder path, appDataDir followed by stickerFolderName, as set in
     * initViews.
     */
    String key;
    ProgressBar progressBar;
    d_2 imageLoader;
    private FrameLayout nextFrame;
    private ImageView categoryImage1;
    private ImageView categoryImage2;
    private ImageView categoryImage3;
    private ImageView categoryImage4;
    private ImageView categoryImage5;
    private ImageView categoryImage6;
    private ImageView categoryImage7;
    private ImageView categoryImage8;
    private ImageView categoryImage9;
    private ImageView categoryImage10;
    private ImageView categoryImage11;
    private ImageView categoryImage12;
    private ImageView categoryImage13;
    private ImageView categoryImage14;
    private ImageView categoryImage15;
    private ImageView categoryImage16;
    private ImageView categoryImage17;
    private ImageView categoryImage18;
    private ImageView categoryImage19;
    private ImageView categoryImage20;
    private ImageView categoryImage21;
    private ImageView categoryImage22;
    String currentKey;
    private ImageView slotImage1;
    private ImageView slotImage2;
    private ImageView slotImage3;
    private ImageView slotImage4;
    private ImageView slotImage5;
    private ImageView slotImage6;
    private ImageView slotImage7;
    private ImageView slotImage8;
    private ImageView slotImage9;
    private ImageView slotImage10;
    private ImageView slotImage11;
    private ImageView slotImage12;
    private ImageView previousImage;
    private ImageView nextImage;
    private FrameLayout previousFrame;
    private ImageView categoryImage47;
    private ImageView categoryImage48;
    private ImageView categoryImage49;
    private ImageView categoryImage50;
    private TextView categoryText1;
    private TextView categoryText2;
    private TextView categoryText3;
    private TextView categoryText4;
    private TextView categoryText5;
    private TextView categoryText6;
    private TextView categoryText7;
    private TextView categoryText8;
    private TextView categoryText9;
    private TextView categoryText10;
    private TextView categoryText11;
    private TextView categoryText12;
    private TextView categoryText13;
    private TextView categoryText14;
    private TextView categoryText15;
    private TextView categoryText16;
    private TextView categoryText17;
    private TextView categoryText18;
    private TextView categoryText19;
    private TextView categoryText20;
    private TextView categoryText21;
    private TextView categoryText22;
    private ImageView categoryImage23;
    private ImageView categoryImage24;
    private ImageView categoryImage25;
    private ImageView categoryImage26;
    private ImageView categoryImage27;
    private ImageView categoryImage28;
    private ImageView categoryImage29;
    private ImageView categoryImage30;
    private ImageView categoryImage31;
    private ImageView categoryImage32;
    private ImageView categoryImage33;
    private ImageView categoryImage34;
    private ImageView categoryImage35;
    private ImageView categoryImage36;
    private ImageView categoryImage37;
    private ImageView categoryImage38;
    /**
     * Despite its name, this field holds the icon view for category 39.
     */
    private ImageView previewImage;
    private ImageView categoryImage40;
    private ImageView categoryImage41;
    private ImageView categoryImage42;
    private ImageView categoryImage43;
    private ImageView categoryImage44;
    private ImageView categoryImage45;
    private ImageView categoryImage46;
    private TextView categoryText49;
    private TextView categoryText50;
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
    private TextView categoryText23;
    private TextView categoryText24;
    private TextView categoryText25;
    private TextView categoryText26;
    private TextView categoryText27;
    private TextView categoryText28;
    private TextView categoryText29;
    private TextView categoryText30;
    private TextView categoryText31;
    private TextView categoryText32;
    private TextView categoryText33;
    private TextView categoryText34;
    private TextView categoryText35;
    private TextView categoryText36;
    private TextView categoryText37;
    private TextView categoryText38;
    private TextView categoryText39;
    private TextView categoryText40;
    private TextView categoryText41;
    private TextView categoryText42;
    private TextView categoryText43;
    private TextView categoryText44;
    private TextView categoryText45;
    private TextView categoryText46;
    private TextView categoryText47;
    private TextView categoryText48;
    private FrameLayout categoryFrame1;
    private FrameLayout categoryFrame2;
    private FrameLayout categoryFrame3;
    private FrameLayout categoryFrame4;
    private FrameLayout categoryFrame5;
    private FrameLayout categoryFrame6;
    private FrameLayout categoryFrame7;
    private FrameLayout categoryFrame8;
    private FrameLayout categoryFrame9;
    private FrameLayout categoryFrame10;
    private FrameLayout categoryFrame11;
    private FrameLayout categoryFrame12;
    private FrameLayout categoryFrame13;
    private FrameLayout categoryFrame14;
    private FrameLayout categoryFrame15;
    private FrameLayout categoryFrame16;
    private FrameLayout categoryFrame17;
    private FrameLayout categoryFrame18;
    private FrameLayout categoryFrame19;
    private FrameLayout categoryFrame20;
    private FrameLayout categoryFrame21;
    private FrameLayout categoryFrame22;
    private FrameLayout categoryFrame23;
    private FrameLayout categoryFrame24;
    private FrameLayout categoryFrame25;
    private FrameLayout categoryFrame26;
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
    /**
     * This field is bound to progressBar01, so it is the first of the twelve progress bars and not
     * a separate one.
     */
    private ProgressBar loadingBar;
    private ProgressBar progressBar2;
    private ProgressBar progressBar3;
    private ProgressBar progressBar4;
    private ProgressBar progressBar5;
    private ProgressBar progressBar6;
    private ProgressBar progressBar7;
    private ProgressBar progressBar8;
    private ProgressBar progressBar9;
    private ProgressBar progressBar10;
    private ProgressBar progressBar11;
    private ProgressBar progressBar12;
    /**
     * This field is bound to dot1. The other nine dots are held in fields named dotView2 to
     * dotView10, except dot4.
     */
    private ImageView dotImage1;

    // Binds the sticker screen's views, loads the sticker list and category names,
    // and resets the mode flags before the first apply.
    private void initViews() {

        // --- Navigation ---
        stickerScroll = findViewById(R.id.sticker_horizontal);

        // ==================== DOWNLOAD MORE ====================
        downloadMoreFrame = findViewById(R.id.sticker_frm_download_more);
        // The download-more frame uses the same listener as the category frames, but it is not
        // added to iconViews, labelViews or labelContainers. It therefore takes no index in the
        // per-category lists.
        downloadMoreFrame.setOnClickListener(categoryClickListener);
        previewImage2 = findViewById(R.id.sticker_img_download_more);
        downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);

        // ==================== CATEGORIES 1-50 ====================
        categoryImage1 = findViewById(R.id.sticker_img_category_1);
        // The add order sets the index. Category n lands at index n-1 in iconViews, and the same
        // holds for labelViews and labelContainers. Reordering these blocks shifts every index
        // used by the loops below.
        iconViews.add(categoryImage1);
        categoryText1 = findViewById(R.id.sticker_txt_category_1);
        labelViews.add(categoryText1);
        // The indicator is kept only in its field and is not added to any list.
        categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
        categoryFrame1 = findViewById(R.id.sticker_frm_category_1);
        // labelContainers receives the frame, not the text view. Its index matches iconViews and
        // labelViews for the same category.
        labelContainers.add(categoryFrame1);
        // All 50 category frames and the download-more frame share one listener. It has to tell
        // them apart by the view it is given.
        categoryFrame1.setOnClickListener(categoryClickListener);

        categoryImage2 = findViewById(R.id.sticker_img_category_2);
        iconViews.add(categoryImage2);
        categoryText2 = findViewById(R.id.sticker_txt_category_2);
        labelViews.add(categoryText2);
        categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
        categoryFrame2 = findViewById(R.id.sticker_frm_category_2);
        labelContainers.add(categoryFrame2);
        categoryFrame2.setOnClickListener(categoryClickListener);

        categoryImage3 = findViewById(R.id.sticker_img_category_3);
        iconViews.add(categoryImage3);
        categoryText3 = findViewById(R.id.sticker_txt_category_3);
        labelViews.add(categoryText3);
        categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
        categoryFrame3 = findViewById(R.id.sticker_frm_category_3);
        labelContainers.add(categoryFrame3);
        categoryFrame3.setOnClickListener(categoryClickListener);

        categoryImage4 = findViewById(R.id.sticker_img_category_4);
        iconViews.add(categoryImage4);
        categoryText4 = findViewById(R.id.sticker_txt_category_4);
        labelViews.add(categoryText4);
        categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
        categoryFrame4 = findViewById(R.id.sticker_frm_category_4);
        labelContainers.add(categoryFrame4);
        categoryFrame4.setOnClickListener(categoryClickListener);

        categoryImage5 = findViewById(R.id.sticker_img_category_5);
        iconViews.add(categoryImage5);
        categoryText5 = findViewById(R.id.sticker_txt_category_5);
        labelViews.add(categoryText5);
        categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
        categoryFrame5 = findViewById(R.id.sticker_frm_category_5);
        labelContainers.add(categoryFrame5);
        categoryFrame5.setOnClickListener(categoryClickListener);

        categoryImage6 = findViewById(R.id.sticker_img_category_6);
        iconViews.add(categoryImage6);
        categoryText6 = findViewById(R.id.sticker_txt_category_6);
        labelViews.add(categoryText6);
        categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
        categoryFrame6 = findViewById(R.id.sticker_frm_category_6);
        labelContainers.add(categoryFrame6);
        categoryFrame6.setOnClickListener(categoryClickListener);

        categoryImage7 = findViewById(R.id.sticker_img_category_7);
        iconViews.add(categoryImage7);
        categoryText7 = findViewById(R.id.sticker_txt_category_7);
        labelViews.add(categoryText7);
        categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
        categoryFrame7 = findViewById(R.id.sticker_frm_category_7);
        labelContainers.add(categoryFrame7);
        categoryFrame7.setOnClickListener(categoryClickListener);

        categoryImage8 = findViewById(R.id.sticker_img_category_8);
        iconViews.add(categoryImage8);
        categoryText8 = findViewById(R.id.sticker_txt_category_8);
        labelViews.add(categoryText8);
        categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
        categoryFrame8 = findViewById(R.id.sticker_frm_category_8);
        labelContainers.add(categoryFrame8);
        categoryFrame8.setOnClickListener(categoryClickListener);

        categoryImage9 = findViewById(R.id.sticker_img_category_9);
        iconViews.add(categoryImage9);
        categoryText9 = findViewById(R.id.sticker_txt_category_9);
        labelViews.add(categoryText9);
        categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
        categoryFrame9 = findViewById(R.id.sticker_frm_category_9);
        labelContainers.add(categoryFrame9);
        categoryFrame9.setOnClickListener(categoryClickListener);

        categoryImage10 = findViewById(R.id.sticker_img_category_10);
        iconViews.add(categoryImage10);
        categoryText10 = findViewById(R.id.sticker_txt_category_10);
        labelViews.add(categoryText10);
        categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
        categoryFrame10 = findViewById(R.id.sticker_frm_category_10);
        labelContainers.add(categoryFrame10);
        categoryFrame10.setOnClickListener(categoryClickListener);

        categoryImage11 = findViewById(R.id.sticker_img_category_11);
        iconViews.add(categoryImage11);
        categoryText11 = findViewById(R.id.sticker_txt_category_11);
        labelViews.add(categoryText11);
        categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
        categoryFrame11 = findViewById(R.id.sticker_frm_category_11);
        labelContainers.add(categoryFrame11);
        categoryFrame11.setOnClickListener(categoryClickListener);

        categoryImage12 = findViewById(R.id.sticker_img_category_12);
        iconViews.add(categoryImage12);
        categoryText12 = findViewById(R.id.sticker_txt_category_12);
        labelViews.add(categoryText12);
        categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
        categoryFrame12 = findViewById(R.id.sticker_frm_category_12);
        labelContainers.add(categoryFrame12);
        categoryFrame12.setOnClickListener(categoryClickListener);

        categoryImage13 = findViewById(R.id.sticker_img_category_13);
        iconViews.add(categoryImage13);
        categoryText13 = findViewById(R.id.sticker_txt_category_13);
        labelViews.add(categoryText13);
        categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
        categoryFrame13 = findViewById(R.id.sticker_frm_category_13);
        labelContainers.add(categoryFrame13);
        categoryFrame13.setOnClickListener(categoryClickListener);

        categoryImage14 = findViewById(R.id.sticker_img_category_14);
        iconViews.add(categoryImage14);
        categoryText14 = findViewById(R.id.sticker_txt_category_14);
        labelViews.add(categoryText14);
        categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
        categoryFrame14 = findViewById(R.id.sticker_frm_category_14);
        labelContainers.add(categoryFrame14);
        categoryFrame14.setOnClickListener(categoryClickListener);

        categoryImage15 = findViewById(R.id.sticker_img_category_15);
        iconViews.add(categoryImage15);
        categoryText15 = findViewById(R.id.sticker_txt_category_15);
        labelViews.add(categoryText15);
        categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
        categoryFrame15 = findViewById(R.id.sticker_frm_category_15);
        labelContainers.add(categoryFrame15);
        categoryFrame15.setOnClickListener(categoryClickListener);

        categoryImage16 = findViewById(R.id.sticker_img_category_16);
        iconViews.add(categoryImage16);
        categoryText16 = findViewById(R.id.sticker_txt_category_16);
        labelViews.add(categoryText16);
        categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
        categoryFrame16 = findViewById(R.id.sticker_frm_category_16);
        labelContainers.add(categoryFrame16);
        categoryFrame16.setOnClickListener(categoryClickListener);

        categoryImage17 = findViewById(R.id.sticker_img_category_17);
        iconViews.add(categoryImage17);
        categoryText17 = findViewById(R.id.sticker_txt_category_17);
        labelViews.add(categoryText17);
        categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
        categoryFrame17 = findViewById(R.id.sticker_frm_category_17);
        labelContainers.add(categoryFrame17);
        categoryFrame17.setOnClickListener(categoryClickListener);

        categoryImage18 = findViewById(R.id.sticker_img_category_18);
        iconViews.add(categoryImage18);
        categoryText18 = findViewById(R.id.sticker_txt_category_18);
        labelViews.add(categoryText18);
        categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
        categoryFrame18 = findViewById(R.id.sticker_frm_category_18);
        labelContainers.add(categoryFrame18);
        categoryFrame18.setOnClickListener(categoryClickListener);

        categoryImage19 = findViewById(R.id.sticker_img_category_19);
        iconViews.add(categoryImage19);
        categoryText19 = findViewById(R.id.sticker_txt_category_19);
        labelViews.add(categoryText19);
        categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
        categoryFrame19 = findViewById(R.id.sticker_frm_category_19);
        labelContainers.add(categoryFrame19);
        categoryFrame19.setOnClickListener(categoryClickListener);

        categoryImage20 = findViewById(R.id.sticker_img_category_20);
        iconViews.add(categoryImage20);
        categoryText20 = findViewById(R.id.sticker_txt_category_20);
        labelViews.add(categoryText20);
        categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
        categoryFrame20 = findViewById(R.id.sticker_frm_category_20);
        labelContainers.add(categoryFrame20);
        categoryFrame20.setOnClickListener(categoryClickListener);

        categoryImage21 = findViewById(R.id.sticker_img_category_21);
        iconViews.add(categoryImage21);
        categoryText21 = findViewById(R.id.sticker_txt_category_21);
        labelViews.add(categoryText21);
        categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
        categoryFrame21 = findViewById(R.id.sticker_frm_category_21);
        labelContainers.add(categoryFrame21);
        categoryFrame21.setOnClickListener(categoryClickListener);

        categoryImage22 = findViewById(R.id.sticker_img_category_22);
        iconViews.add(categoryImage22);
        categoryText22 = findViewById(R.id.sticker_txt_category_22);
        labelViews.add(categoryText22);
        categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
        categoryFrame22 = findViewById(R.id.sticker_frm_category_22);
        labelContainers.add(categoryFrame22);
        categoryFrame22.setOnClickListener(categoryClickListener);

        categoryImage23 = findViewById(R.id.sticker_img_category_23);
        iconViews.add(categoryImage23);
        categoryText23 = findViewById(R.id.sticker_txt_category_23);
        labelViews.add(categoryText23);
        categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
        categoryFrame23 = findViewById(R.id.sticker_frm_category_23);
        labelContainers.add(categoryFrame23);
        categoryFrame23.setOnClickListener(categoryClickListener);

        categoryImage24 = findViewById(R.id.sticker_img_category_24);
        iconViews.add(categoryImage24);
        categoryText24 = findViewById(R.id.sticker_txt_category_24);
        labelViews.add(categoryText24);
        categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
        categoryFrame24 = findViewById(R.id.sticker_frm_category_24);
        labelContainers.add(categoryFrame24);
        categoryFrame24.setOnClickListener(categoryClickListener);

        categoryImage25 = findViewById(R.id.sticker_img_category_25);
        iconViews.add(categoryImage25);
        categoryText25 = findViewById(R.id.sticker_txt_category_25);
        labelViews.add(categoryText25);
        categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
        categoryFrame25 = findViewById(R.id.sticker_frm_category_25);
        labelContainers.add(categoryFrame25);
        categoryFrame25.setOnClickListener(categoryClickListener);

        categoryImage26 = findViewById(R.id.sticker_img_category_26);
        iconViews.add(categoryImage26);
        categoryText26 = findViewById(R.id.sticker_txt_category_26);
        labelViews.add(categoryText26);
        categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
        categoryFrame26 = findViewById(R.id.sticker_frm_category_26);
        labelContainers.add(categoryFrame26);
        categoryFrame26.setOnClickListener(categoryClickListener);

        categoryImage27 = findViewById(R.id.sticker_img_category_27);
        iconViews.add(categoryImage27);
        categoryText27 = findViewById(R.id.sticker_txt_category_27);
        labelViews.add(categoryText27);
        categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
        categoryFrame27 = findViewById(R.id.sticker_frm_category_27);
        labelContainers.add(categoryFrame27);
        categoryFrame27.setOnClickListener(categoryClickListener);

        categoryImage28 = findViewById(R.id.sticker_img_category_28);
        iconViews.add(categoryImage28);
        categoryText28 = findViewById(R.id.sticker_txt_category_28);
        labelViews.add(categoryText28);
        categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
        categoryFrame28 = findViewById(R.id.sticker_frm_category_28);
        labelContainers.add(categoryFrame28);
        categoryFrame28.setOnClickListener(categoryClickListener);

        categoryImage29 = findViewById(R.id.sticker_img_category_29);
        iconViews.add(categoryImage29);
        categoryText29 = findViewById(R.id.sticker_txt_category_29);
        labelViews.add(categoryText29);
        categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
        categoryFrame29 = findViewById(R.id.sticker_frm_category_29);
        labelContainers.add(categoryFrame29);
        categoryFrame29.setOnClickListener(categoryClickListener);

        categoryImage30 = findViewById(R.id.sticker_img_category_30);
        iconViews.add(categoryImage30);
        categoryText30 = findViewById(R.id.sticker_txt_category_30);
        labelViews.add(categoryText30);
        categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
        categoryFrame30 = findViewById(R.id.sticker_frm_category_30);
        labelContainers.add(categoryFrame30);
        categoryFrame30.setOnClickListener(categoryClickListener);

        categoryImage31 = findViewById(R.id.sticker_img_category_31);
        iconViews.add(categoryImage31);
        categoryText31 = findViewById(R.id.sticker_txt_category_31);
        labelViews.add(categoryText31);
        categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
        categoryFrame31 = findViewById(R.id.sticker_frm_category_31);
        labelContainers.add(categoryFrame31);
        categoryFrame31.setOnClickListener(categoryClickListener);

        categoryImage32 = findViewById(R.id.sticker_img_category_32);
        iconViews.add(categoryImage32);
        categoryText32 = findViewById(R.id.sticker_txt_category_32);
        labelViews.add(categoryText32);
        categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
        categoryFrame32 = findViewById(R.id.sticker_frm_category_32);
        labelContainers.add(categoryFrame32);
        categoryFrame32.setOnClickListener(categoryClickListener);

        categoryImage33 = findViewById(R.id.sticker_img_category_33);
        iconViews.add(categoryImage33);
        categoryText33 = findViewById(R.id.sticker_txt_category_33);
        labelViews.add(categoryText33);
        categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
        categoryFrame33 = findViewById(R.id.sticker_frm_category_33);
        labelContainers.add(categoryFrame33);
        categoryFrame33.setOnClickListener(categoryClickListener);

        categoryImage34 = findViewById(R.id.sticker_img_category_34);
        iconViews.add(categoryImage34);
        categoryText34 = findViewById(R.id.sticker_txt_category_34);
        labelViews.add(categoryText34);
        categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
        categoryFrame34 = findViewById(R.id.sticker_frm_category_34);
        labelContainers.add(categoryFrame34);
        categoryFrame34.setOnClickListener(categoryClickListener);

        categoryImage35 = findViewById(R.id.sticker_img_category_35);
        iconViews.add(categoryImage35);
        categoryText35 = findViewById(R.id.sticker_txt_category_35);
        labelViews.add(categoryText35);
        categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
        categoryFrame35 = findViewById(R.id.sticker_frm_category_35);
        labelContainers.add(categoryFrame35);
        categoryFrame35.setOnClickListener(categoryClickListener);

        categoryImage36 = findViewById(R.id.sticker_img_category_36);
        iconViews.add(categoryImage36);
        categoryText36 = findViewById(R.id.sticker_txt_category_36);
        labelViews.add(categoryText36);
        categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
        categoryFrame36 = findViewById(R.id.sticker_frm_category_36);
        labelContainers.add(categoryFrame36);
        categoryFrame36.setOnClickListener(categoryClickListener);

        categoryImage37 = findViewById(R.id.sticker_img_category_37);
        iconViews.add(categoryImage37);
        categoryText37 = findViewById(R.id.sticker_txt_category_37);
        labelViews.add(categoryText37);
        categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
        categoryFrame37 = findViewById(R.id.sticker_frm_category_37);
        labelContainers.add(categoryFrame37);
        categoryFrame37.setOnClickListener(categoryClickListener);

        categoryImage38 = findViewById(R.id.sticker_img_category_38);
        iconViews.add(categoryImage38);
        categoryText38 = findViewById(R.id.sticker_txt_category_38);
        labelViews.add(categoryText38);
        categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
        categoryFrame38 = findViewById(R.id.sticker_frm_category_38);
        labelContainers.add(categoryFrame38);
        categoryFrame38.setOnClickListener(categoryClickListener);

        // Category 39's icon is stored in previewImage rather than a categoryImage39 field. It is
        // still added as the 39th entry of iconViews, index 38.
        previewImage = findViewById(R.id.sticker_img_category_39);
        iconViews.add(previewImage);
        categoryText39 = findViewById(R.id.sticker_txt_category_39);
        labelViews.add(categoryText39);
        categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);
        categoryFrame39 = findViewById(R.id.sticker_frm_category_39);
        labelContainers.add(categoryFrame39);
        categoryFrame39.setOnClickListener(categoryClickListener);

        categoryImage40 = findViewById(R.id.sticker_img_category_40);
        iconViews.add(categoryImage40);
        categoryText40 = findViewById(R.id.sticker_txt_category_40);
        labelViews.add(categoryText40);
        categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
        categoryFrame40 = findViewById(R.id.sticker_frm_category_40);
        labelContainers.add(categoryFrame40);
        categoryFrame40.setOnClickListener(categoryClickListener);

        categoryImage41 = findViewById(R.id.sticker_img_category_41);
        iconViews.add(categoryImage41);
        categoryText41 = findViewById(R.id.sticker_txt_category_41);
        labelViews.add(categoryText41);
        categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
        categoryFrame41 = findViewById(R.id.sticker_frm_category_41);
        labelContainers.add(categoryFrame41);
        categoryFrame41.setOnClickListener(categoryClickListener);

        categoryImage42 = findViewById(R.id.sticker_img_category_42);
        iconViews.add(categoryImage42);
        categoryText42 = findViewById(R.id.sticker_txt_category_42);
        labelViews.add(categoryText42);
        categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
        categoryFrame42 = findViewById(R.id.sticker_frm_category_42);
        labelContainers.add(categoryFrame42);
        categoryFrame42.setOnClickListener(categoryClickListener);

        categoryImage43 = findViewById(R.id.sticker_img_category_43);
        iconViews.add(categoryImage43);
        categoryText43 = findViewById(R.id.sticker_txt_category_43);
        labelViews.add(categoryText43);
        categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
        categoryFrame43 = findViewById(R.id.sticker_frm_category_43);
        labelContainers.add(categoryFrame43);
        categoryFrame43.setOnClickListener(categoryClickListener);

        categoryImage44 = findViewById(R.id.sticker_img_category_44);
        iconViews.add(categoryImage44);
        categoryText44 = findViewById(R.id.sticker_txt_category_44);
        labelViews.add(categoryText44);
        categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
        categoryFrame44 = findViewById(R.id.sticker_frm_category_44);
        labelContainers.add(categoryFrame44);
        categoryFrame44.setOnClickListener(categoryClickListener);

        categoryImage45 = findViewById(R.id.sticker_img_category_45);
        iconViews.add(categoryImage45);
        categoryText45 = findViewById(R.id.sticker_txt_category_45);
        labelViews.add(categoryText45);
        categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
        categoryFrame45 = findViewById(R.id.sticker_frm_category_45);
        labelContainers.add(categoryFrame45);
        categoryFrame45.setOnClickListener(categoryClickListener);

        categoryImage46 = findViewById(R.id.sticker_img_category_46);
        iconViews.add(categoryImage46);
        categoryText46 = findViewById(R.id.sticker_txt_category_46);
        labelViews.add(categoryText46);
        categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
        categoryFrame46 = findViewById(R.id.sticker_frm_category_46);
        labelContainers.add(categoryFrame46);
        categoryFrame46.setOnClickListener(categoryClickListener);

        categoryImage47 = findViewById(R.id.sticker_img_category_47);
        iconViews.add(categoryImage47);
        categoryText47 = findViewById(R.id.sticker_txt_category_47);
        labelViews.add(categoryText47);
        categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
        categoryFrame47 = findViewById(R.id.sticker_frm_category_47);
        labelContainers.add(categoryFrame47);
        categoryFrame47.setOnClickListener(categoryClickListener);

        categoryImage48 = findViewById(R.id.sticker_img_category_48);
        iconViews.add(categoryImage48);
        categoryText48 = findViewById(R.id.sticker_txt_category_48);
        labelViews.add(categoryText48);
        categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
        categoryFrame48 = findViewById(R.id.sticker_frm_category_48);
        labelContainers.add(categoryFrame48);
        categoryFrame48.setOnClickListener(categoryClickListener);

        categoryImage49 = findViewById(R.id.sticker_img_category_49);
        iconViews.add(categoryImage49);
        categoryText49 = findViewById(R.id.sticker_txt_category_49);
        labelViews.add(categoryText49);
        categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
        categoryFrame49 = findViewById(R.id.sticker_frm_category_49);
        labelContainers.add(categoryFrame49);
        categoryFrame49.setOnClickListener(categoryClickListener);

        categoryImage50 = findViewById(R.id.sticker_img_category_50);
        iconViews.add(categoryImage50);
        categoryText50 = findViewById(R.id.sticker_txt_category_50);
        labelViews.add(categoryText50);
        categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
        categoryFrame50 = findViewById(R.id.sticker_frm_category_50);
        labelContainers.add(categoryFrame50);
        categoryFrame50.setOnClickListener(categoryClickListener);

        // ==================== NAVIGATION ====================
        nextImage = findViewById(R.id.sticker_img_next);
        nextFrame = findViewById(R.id.sticker_frm_next);
        // Next and previous share pageClickListener, which must tell the two frames apart by view.
        nextFrame.setOnClickListener(pageClickListener);
        previousImage = findViewById(R.id.sticker_img_previous);
        previousFrame = findViewById(R.id.sticker_frm_previous);
        previousFrame.setOnClickListener(pageClickListener);

        // --- Sticker slot frames ---
        pageFrame1 = findViewById(R.id.frmImage01);
        pageFrame2 = findViewById(R.id.frmImage02);
        frameLayout01 = findViewById(R.id.frmImage03);
        pageFrame4 = findViewById(R.id.frmImage04);
        frameLayout02 = findViewById(R.id.frmImage05);
        frameLayout03 = findViewById(R.id.frmImage06);
        flagsTab = findViewById(R.id.frmImage07);
        activityTab = findViewById(R.id.frmImage08);
        foodTab = findViewById(R.id.frmImage09);
        frameLayout07 = findViewById(R.id.frmImage10);
        topFrame = findViewById(R.id.frmImage11);
        bottomFrame = findViewById(R.id.frmImage12);

        // --- 12 sticker slots ---
        slotImage1 = findViewById(R.id.image01); slotImage1.setOnClickListener(stickerClickListener);
        slotImage2 = findViewById(R.id.image02); slotImage2.setOnClickListener(stickerClickListener);
        slotImage3 = findViewById(R.id.image03); slotImage3.setOnClickListener(stickerClickListener);
        slotImage4 = findViewById(R.id.image04); slotImage4.setOnClickListener(stickerClickListener);
        slotImage5 = findViewById(R.id.image05); slotImage5.setOnClickListener(stickerClickListener);
        slotImage6 = findViewById(R.id.image06); slotImage6.setOnClickListener(stickerClickListener);
        slotImage7 = findViewById(R.id.image07); slotImage7.setOnClickListener(stickerClickListener);
        slotImage8 = findViewById(R.id.image08); slotImage8.setOnClickListener(stickerClickListener);
        slotImage9 = findViewById(R.id.image09); slotImage9.setOnClickListener(stickerClickListener);
        slotImage10 = findViewById(R.id.image10); slotImage10.setOnClickListener(stickerClickListener);
        slotImage11 = findViewById(R.id.image11); slotImage11.setOnClickListener(stickerClickListener);
        slotImage12 = findViewById(R.id.image12); slotImage12.setOnClickListener(stickerClickListener);
        // --- Progress bars ---
        loadingBar = findViewById(R.id.progressBar01); loadingBar.setVisibility(View.GONE);
        progressBar2 = findViewById(R.id.progressBar02); progressBar2.setVisibility(View.GONE);
        progressBar3 = findViewById(R.id.progressBar03); progressBar3.setVisibility(View.GONE);
        progressBar4 = findViewById(R.id.progressBar04); progressBar4.setVisibility(View.GONE);
        progressBar5 = findViewById(R.id.progressBar05); progressBar5.setVisibility(View.GONE);
        progressBar6 = findViewById(R.id.progressBar06); progressBar6.setVisibility(View.GONE);
        progressBar7 = findViewById(R.id.progressBar07); progressBar7.setVisibility(View.GONE);
        progressBar8 = findViewById(R.id.progressBar08); progressBar8.setVisibility(View.GONE);
        progressBar9 = findViewById(R.id.progressBar09); progressBar9.setVisibility(View.GONE);
        progressBar10 = findViewById(R.id.progressBar10); progressBar10.setVisibility(View.GONE);
        progressBar11 = findViewById(R.id.progressBar11); progressBar11.setVisibility(View.GONE);
        progressBar12 = findViewById(R.id.progressBar12); progressBar12.setVisibility(View.GONE);

        // --- Pagination dots ---
        dotImage1 = findViewById(R.id.dot1);
        dotView2 = findViewById(R.id.dot2);
        dotView3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);
        dotView5 = findViewById(R.id.dot5);
        dotView6 = findViewById(R.id.dot6);
        dotView7 = findViewById(R.id.dot7);
        dotView8 = findViewById(R.id.dot8);
        dotView9 = findViewById(R.id.dot9);
        dotView10 = findViewById(R.id.dot10);

        // --- Sticker folder and file list ---
        key = AppHelper.appDataDir + stickerFolderName;
        stickerRootDir = new File(key);
        // The sticker list is built from the folder at key. It is filled before the category names
        // are loaded and sorted.
        allItems = listStickerFiles(stickerRootDir);

        // This fills categoryNames. The null check below allows for it leaving the field null.
        loadCategoryNames();

        // Sort category names alphabetically (case-insensitive).
        if (categoryNames != null) {
            // The raw Comparator casts each element to String, so every entry in categoryNames
            // must be a non-null String. A null entry or any other type throws during the sort.
            Collections.sort(categoryNames, new Comparator() {
                // The comparison ignores case, so "apple" sorts before "Banana", although a plain
                // compareTo would put "Banana" first. "Cat" and "cat" compare equal, and
                // Collections.sort is stable, so such pairs keep the order loadCategoryNames gave
                // them.
                public int compareNames(String o1, String o2) { return o1.compareToIgnoreCase(o2); }
                @Override
                public int compare(Object o1, Object o2) {
                    return compareNames((String) o1, (String) o2);
                }
            });
        }

        // With three or more category names the download-more entry is hidden. With zero, one or
        // two names it keeps whatever visibility the layout gave it.
        if (categoryNames.size() > 2) downloadMoreFrame.setVisibility(View.GONE);

        // This loop runs x from 0 to 49, one pass per category slot. In the lists filled above,
        // index x holds category x+1, so x = 38 is category 39. Every label is handled before any
        // icon is loaded.
        for (int x = 0; x < 50; x++) {
            showLabel(x);
        }
        // This second pass starts only after all 50 labels are done. It uses the same 0 to 49
        // indexing as the label loop.
        for (int x = 0; x < 50; x++) {
            loadIcon(x);
        }

        // Exactly one mode flag is true, the one for the first category. The flags must be set
        // before resetAndApplyMode(-2) runs, so the first apply sees this selection.
        modeFlag1 = true; modeFlag2 = false; modeFlag3 = false; modeFlag4 = false; modeFlag5 = false;
        modeFlag6 = false; modeFlag7 = false; modeFlag8 = false; modeFlag9 = false; modeFlag10 = false;
        modeFlag11 = false; modeFlag12 = false; modeFlag13 = false; modeFlag14 = false; modeFlag15 = false;
        modeFlag16 = false; modeFlag17 = false; modeFlag18 = false; modeFlag19 = false; modeFlag20 = false;
        modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false; modeFlag25 = false;
        modeFlag26 = false; modeFlag27 = false; modeFlag28 = false; modeFlag29 = false; modeFlag30 = false;
        modeFlag31 = false; modeFlag32 = false; modeFlag33 = false; modeFlag34 = false; modeFlag35 = false;
        modeFlag36 = false; modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
        modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false; modeFlag45 = false;
        modeFlag46 = false; modeFlag47 = false; modeFlag48 = false; modeFlag49 = false; modeFlag50 = false;

        imageLoader.c();
        imageLoader.f();

        // This call runs only after every view is bound, the file list and category names are
        // loaded, and the flags are reset. applyIconDrawables follows it.
        resetAndApplyMode(-2);
        applyIconDrawables();
    }
}
