/*
 * Keeps one list of extracted image URIs per pack, rebuilt from each pack's zip directory by
 * loadPacks, and switches between a pack list and an image grid by toggling visibility. Tapping a
 * pack opens its images, starts a download, or asks for a connection. When a download ends, all
 * packs are reloaded and the tapped pack opens if it now has images. The folder, pack file names
 * and title strings are plain fields, so a subclass constructor can replace them before onCreate
 * reads them.
 */
package animal.face.camera.App.Abc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import animal.face.camera.App.Download.EmojiDownloadTask;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.Basic.Tills.AppUtils;
import animal.face.camera.Basic.Tills.Logger;
import animal.face.camera.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Emoji packs: lists the packs of AppHelper.stickerUrls, downloads one with EmojiDownloadTask into
 * the "emojis" folder and shows its images; WweActivity does the same for the animal-face packs. A tap hands the image to StikerEdit, whose OK
 * broadcast adds the sticker to the editor; a long press returns it untinted in "emoji_path".
 */
public class EmojiActivity extends PermissionAdActivity {

    private String logTag = getClass().getSimpleName();
    String folderName = "emojis";
    String[] packFileNames = AppHelper.stickerFileNames;
    int titleId = R.string.emoji_title;
    int packNameId = R.string.emoji_pack_name;
    TextView titleText;
    TextView hintText;
    ListView packList;
    GridView imageGrid;
    PackAdapter packAdapter;
    ImageAdapter imageAdapter;
    ImageLoader imageLoader;
    EmojiDownloadTask downloadTask;
    /**
     * One list per pack, index for index with packFileNames. An empty list means the pack
     * is not on the device yet.
     */
    ArrayList<ArrayList<String>> packImages = new ArrayList<>();
    /**
     * The grid's data, copied from packImages by openPack. The click handlers read positions from
     * it.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    AdapterView.OnItemClickListener packClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Images on disk open at once. Otherwise a download starts only when the network is
            // available, and with no network a settings dialog is shown instead.
            if (!packImages.get(position).isEmpty()) {
                openPack(position);
            } else if (AppUtils.isNetworkAvailable(getActivity())) {
                downloadPack(position);
            } else {
                permissionHelper.showSettingsDialog(getActivity(),
                        getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            }
        }
    };

    /**
     * The image goes to StikerEdit for tinting, and this screen closes, so that StikerEdit returns
     * straight to the editor.
     */
    AdapterView.OnItemClickListener imageClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Logger.logError(logTag, "sticker_path:" + imagePaths.get(position));
            Intent intent = new Intent(getActivity(), StikerEdit.class);
            intent.putExtra("sticker_path", imagePaths.get(position));
            startActivity(intent);
            finish();
        }
    };

    AdapterView.OnItemLongClickListener imageLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            Logger.logError(logTag, "emoji_path:" + imagePaths.get(position));
            Intent intent = new Intent();
            intent.putExtra("emoji_path", imagePaths.get(position));
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
    };

    void downloadPack(final int position) {
        downloadTask = new EmojiDownloadTask(getActivity(), true, position, new EmojiDownloadTask.EmojiCallback() {
            @Override
            public void onPrepare() {
            }

            // Also called from the worker thread, so it touches no view.
            @Override
            public void onDownloadStart() {
            }

            @Override
            public void onDownloadEnd() {
                // Reloads from disk instead of trusting the callback, so if the download leaves no
                // extracted files the pack stays empty and nothing opens.
                packDownloaded(position);
            }
        });
        downloadTask.execute();
    }

    void packDownloaded(int position) {
        loadPacks();
        if (!packImages.get(position).isEmpty()) {
            openPack(position);
        }
    }

    /**
     * A pack's images are the files its kept zip extracted into the folder, as "file://" URIs
     * sorted by name. A missing or unreadable zip gives an empty list.
     */
    private ArrayList<String> listPackImages(int index) {
        ArrayList<String> paths = new ArrayList<>();
        // The zip is kept in the same folder its entries were extracted to, so each entry name
        // resolves to an extracted file there.
        File dir = new File(AppHelper.appDataDir + folderName);
        try {
            ZipFile zip = new ZipFile(new File(dir, packFileNames[index]));
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(dir, entry.getName());
                // Directory entries and entries whose file is not on disk are skipped, so a partly
                // extracted pack lists only the files that exist.
                if (!entry.isDirectory() && file.isFile()) {
                    paths.add("file://" + file.getAbsolutePath());
                }
            }
            zip.close();
        } catch (Exception e) {
            Logger.logError(logTag, "no pack " + index + ": " + e.getMessage());
        }
        // Plain string order, so for example ".../10.png" comes before ".../2.png".
        Collections.sort(paths);
        return paths;
    }

    private void loadPacks() {
        // Rebuilt in packFileNames order, which keeps index i of packImages tied to
        // packFileNames[i]. packAdapter must already exist.
        packImages.clear();
        for (int i = 0; i < packFileNames.length; i++) {
            packImages.add(listPackImages(i));
        }
        packAdapter.notifyDataSetChanged();
    }

    private void openPack(int position) {
        imagePaths.clear();
        imagePaths.addAll(packImages.get(position));
        imageAdapter.notifyDataSetChanged();
        // Packs are numbered from 1 in the title, so position 0 shows as pack 1.
        titleText.setText(getString(packNameId, position + 1));
        packList.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);
    }

    /**
     * Back from a pack's images goes to the pack list; from the list it reports RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        // The grid's visibility is the only record of which of the two views is showing.
        if (imageGrid.getVisibility() == View.VISIBLE) {
            imageGrid.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            packList.setVisibility(View.VISIBLE);
            titleText.setText(titleId);
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.emoji_activity);

        try {
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            Logger.logException(e);
        }
        titleText = (TextView) findViewById(R.id.txt_title);
        hintText = (TextView) findViewById(R.id.txt_hint);
        packList = (ListView) findViewById(R.id.list_packs);
        imageGrid = (GridView) findViewById(R.id.grid_images);

        titleText.setText(titleId);
        packAdapter = new PackAdapter();
        packList.setAdapter(packAdapter);
        packList.setOnItemClickListener(packClickListener);
        imageAdapter = new ImageAdapter();
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(imageClickListener);
        imageGrid.setOnItemLongClickListener(imageLongClickListener);
        imageGrid.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);

        // Runs after both adapters are set, because loadPacks notifies packAdapter.
        loadPacks();
    }

    public class PackAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One row per pack, including packs not yet downloaded.
            return packImages.size();
        }

        @Override
        public Object getItem(int position) {
            return packImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.pack_row, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.txt_pack_name)).setText(getString(packNameId, position + 1));
            ((TextView) convertView.findViewById(R.id.txt_pack_state)).setText(
                    packImages.get(position).isEmpty() ? R.string.pack_download : R.string.pack_open);
            return convertView;
        }
    }

    public class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.pack_image_item, parent, false);
            }
            imageLoader.displayImage(imagePaths.get(position), (ImageView) convertView.findViewById(R.id.img_item));
            return convertView;
        }
    }
}
