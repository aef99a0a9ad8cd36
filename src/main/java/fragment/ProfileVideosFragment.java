/*
 * Lists the files in the app-named folder under the public Movies directory in a two-column grid,
 * and shows the empty view instead when there are none. Taps come back through the adapter's
 * listener. Opening one hands it to another app through this package's FileProvider; deleting one
 * asks first, then removes the file from disk, from the list and from the grid.
 */
package fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MyVideoAdapter;
import app.databinding.VideoBinding;
import app.util.AppUtils;

import com.welnerix.art.generator.R;

import java.io.File;
import java.util.List;

import ui.VideoFragment;

/**
 * The Videos tab of the profile: the videos saved under the app's folder in Movies, listed as
 * VideoFragment lists the pictures. Tapping one opens it; deleting asks for confirmation.
 */
public class ProfileVideosFragment extends VideoFragment implements MyVideoAdapter.OnMyVideoClickListener {

    VideoBinding binding;
    List<File> files;
    MyVideoAdapter videoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        binding = VideoBinding.bind(view);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // listFiles comes from VideoFragment. The folder is named after the app_name string, so it
        // follows that resource.
        files = listFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), getString(R.string.app_name)).toString());
        videoAdapter = new MyVideoAdapter(requireContext(), files, this);
        binding.recyclerView.setAdapter(videoAdapter);
        // The grid and the empty view are toggled as a pair, so exactly one is visible; the same
        // pair is set again after each delete.
        binding.recyclerView.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onVideoClick(File file) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority, which is the package name plus ".provider".
        Uri videoUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(videoUri, "video/*");
        // Without the read grant, the app that receives the content URI can't open it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onVideoDelete(File file) {
        new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_file))
                .setPositiveButton(getString(R.string.delete), (dialog, id) -> {
                    // The list and grid change only when the file was really deleted; a failed
                    // delete leaves everything as it was and shows no message.
                    if (AppUtils.deleteFile(file.getPath())) {
                        files.remove(file);
                        // The whole grid is redrawn, since the list is changed by object and no
                        // position is at hand.
                        videoAdapter.notifyDataSetChanged();
                        binding.recyclerView.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
                        binding.emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
                        Toast.makeText(requireContext(), getString(R.string.delete), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(getString(R.string.nos), null)
                .show();
    }
}
