// Stand-in for DKVideoPlayer (xyz.doikki.videoplayer) IControlComponent: a view part of a video controller.
package xyz.doikki.videoplayer.controller;

public interface IControlComponent {
}
