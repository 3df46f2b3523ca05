// Stand-in for Glide 4.x (com.github.bumptech.glide:glide), written from the app's calls: no animation is run.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
