/*
 * Plays the SVGA animation file choujiang.svga from assets in the bound SVGAImageView. The parser
 * decodes the file asynchronously; the completion callback wraps the result in an SVGADrawable,
 * sets it on the view and starts playback, while onError does nothing.
 */
package com.welrevo.myapplication.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;

import org.jetbrains.annotations.NotNull;

public class SvgaActivity extends BaseActivity {
    @BindView(R.id.svga)
    SVGAImageView svga;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svga);
        ButterKnife.bind(this);
        SVGAParser svgaParser = new SVGAParser(this);
        // Gives the parser its context before decoding starts.
        svgaParser.init(this);
        svgaParser.decodeFromAssets("choujiang.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                // Runs only after decoding succeeds, so the view stays empty until then.
                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                svga.setImageDrawable(svgaDrawable);
                svga.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }
}
