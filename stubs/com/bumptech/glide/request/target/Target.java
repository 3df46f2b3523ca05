// Stand-in for Glide 4.x (com.github.bumptech.glide:glide), written from the app's calls.
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

public interface Target<R> {

    void onResourceReady(R resource, Transition<? super R> transition);
}
