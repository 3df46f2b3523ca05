// Stand-in for Glide 4.x (com.github.bumptech.glide:glide), written from the app's calls.
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

public abstract class SimpleTarget<Z> implements Target<Z> {

    public SimpleTarget() {
    }

    @Override
    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);
}
