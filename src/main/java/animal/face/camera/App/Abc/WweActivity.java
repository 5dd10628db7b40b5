package animal.face.camera.App.Abc;

import animal.face.camera.App.Download.WweDownloadTask;
import animal.face.camera.Basic.Tills.AppHelper;
import animal.face.camera.R;

/**
 * Animal-face packs: the emoji screen on AppHelper.animalUrls, downloading with WweDownloadTask
 * into the "wwe" folder.
 */
public class WweActivity extends EmojiActivity {

    WweDownloadTask wweDownloadTask;

    public WweActivity() {
        folderName = "wwe";
        packFileNames = AppHelper.animalFileNames;
        titleId = R.string.wwe_title;
        packNameId = R.string.wwe_pack_name;
    }

    @Override
    void downloadPack(final int position) {
        wweDownloadTask = new WweDownloadTask(getActivity(), true, position, new WweDownloadTask.WweCallback() {
            @Override
            public void onPrepare() {
            }

            // Also called from the worker thread, so it touches no view.
            @Override
            public void onDownloadStart() {
            }

            @Override
            public void onDownloadEnd() {
                packDownloaded(position);
            }
        });
        wweDownloadTask.execute();
    }
}
