/*
 * Shows a single zoomable image from a URL inside a PhotoView, one fragment for each picture in a
 * slide viewer. The URL goes in through newInstance's arguments, is read in onCreate, and is
 * loaded with Glide in onCreateView. A tap on the image sends the app-wide broadcast
 * "kr.co.welvirel.photo_viewer_touched" so the host screen can react.
 */
package kr.co.welvirel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import kr.co.welvirel.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PictureSlideFragment extends Fragment {
    private PhotoView imageView;
    private String mUrl ;

    public PictureSlideFragment() {
    }

    /**
     * The URL is stored in the argument bundle, which Android keeps when it recreates the
     * fragment, unlike a constructor field.
     */
    public static PictureSlideFragment newInstance(String url) {
        PictureSlideFragment fragment = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This expects the fragment to come from newInstance; otherwise getArguments() returns
        // null.
        mUrl = getArguments().getString("url");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_slide, container, false);

        imageView = (PhotoView)view.findViewById(R.id.photo_view_pic);

        Glide.with(this)
                .load(mUrl)
                .into(imageView);

        imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                getActivity().sendBroadcast(new Intent("kr.co.welvirel.photo_viewer_touched"));
            }
        });

        return view;
    }


}
