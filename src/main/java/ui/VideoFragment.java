/*
 * Shows the images saved in the public Pictures folder, in a subfolder named after the app, as a
 * two-column grid, or an empty view when there are none. The files appear in the reverse of the
 * directory listing order. Tapping an image opens a dialog that shares it through a FileProvider
 * URI. The delete callback asks for confirmation, removes the file and updates the same list the
 * adapter displays.
 */
package ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.FileImageAdapter;
import app.databinding.VideoBinding;
import app.util.AppUtils;

import com.welnerix.art.generator.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoFragment extends Fragment implements FileImageAdapter.OnImageClickListener {

    VideoBinding binding;
    /**
     * This list is shared with the adapter, so removing an entry and notifying the adapter updates
     * the grid.
     */
    List<File> files;
    /**
     * Created only when files is non-empty. onImageDelete is called from this adapter, so the
     * adapter exists whenever that method runs.
     */
    FileImageAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        binding = VideoBinding.bind(view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // The folder is read once per view creation, so files saved later appear only when the
        // view is created again.
        files = listFiles((new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name)).toString()));
        if (files.size() != 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            adapter = new FileImageAdapter(requireContext(), files, this);
            binding.recyclerView.setAdapter(adapter);

        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onImageClick(File file) {
        // Reuses the inspiration dialog layout: the title is hidden, the action text is set to the
        // share string, and taps are taken on the lvl_addstyle container.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_inspirations);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txt_try = (TextView) dialog.findViewById(R.id.txt_try);
        LinearLayout lvl_addstyle = (LinearLayout) dialog.findViewById(R.id.lvl_addstyle);

        ImageView img_one = (ImageView) dialog.findViewById(R.id.img_one);
        Glide.with(requireContext()).load(file.getPath()).into(img_one);
        txt_try.setText(getString(R.string.share_us));
        txt_title.setVisibility(View.GONE);
        lvl_addstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The FileProvider authority is the package name plus ".provider" and has to match
                // a provider declared for the app. The content URI is what the chosen app receives
                // instead of a file path.
                Uri imageUri = FileProvider.getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName() + ".provider", new File(file.getPath()));

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });
        dialog.show();

    }

    /**
     * Returns the regular files found directly in the folder, skipping subfolders and applying no
     * file-type filter, in the reverse of the order File.listFiles gave them. A missing path, a
     * path that is not a folder or a failed listing each give an empty list.
     */
    public List<File> listFiles(String directoryPath) {
        List<File> imageFiles = new ArrayList<>();
        File directory = new File(directoryPath);
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        imageFiles.add(file);
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("-->");
        sb.append(imageFiles.size());
        Collections.reverse(imageFiles);
        return imageFiles;

    }

    @Override
    public void onImageDelete(File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_file))
                .setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The list and the grid change only when deleteFile reports success. A
                        // failed delete leaves everything as it was and shows no message.
                        if (AppUtils.deleteFile(file.getPath())) {
                            files.remove(file);
                            adapter.notifyDataSetChanged();
                            // Removing the last file swaps the grid for the empty view, matching
                            // what onCreateView shows for an empty folder.
                            if (files.isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                            Toast.makeText(requireContext(), getString(R.string.delete), Toast.LENGTH_SHORT).show();

                        }
                    }
                })
                .setNegativeButton(getString(R.string.nos), new DialogInterface.OnClickListener() {
                    // Choosing this button only closes the dialog. The file and the list are left
                    // unchanged.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.create().show();
    }
}
