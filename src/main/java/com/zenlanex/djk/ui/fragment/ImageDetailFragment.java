/*
 * Shows one image, given by URL, in a zoomable PhotoView. newInstance puts the URL in the
 * arguments, onCreateView reads it and binds the view, and onActivityCreated then loads the image
 * into the bound PhotoView. onDestroyView releases the binding.
 */
package com.zenlanex.djk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.photoview.PhotoView;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment2;

import app.util.image.ImageLoader2;

/**
 * 描述：PhotoView图片展示
 */
public class ImageDetailFragment extends BaseFragment2 {

    public View rootView;
    public Unbinder unbinder;
    public String url;
    @BindView(R.id.photoview)
    public PhotoView photoview;

    public static ImageDetailFragment newInstance(String url) {
        final ImageDetailFragment f = new ImageDetailFragment();

        Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);

        return f;
    }

    public final void loadImage() {
        ImageLoader2.load(getContext(), url, photoview);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so url and photoview are already set when the load starts.
        loadImage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is kept and reused when the view is created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_image_detail, container, false);
        }
        // The URL is null when no arguments were set.
        url = getArguments() != null ? getArguments().getString("url") : null;
        // The binding is redone on every onCreateView because onDestroyView unbinds it each time.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
