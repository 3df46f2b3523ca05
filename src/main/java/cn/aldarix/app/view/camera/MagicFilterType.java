package cn.aldarix.app.view.camera;

/**
 * Camera filters that utils.StaticFinalValues offers by position.
 */
public enum MagicFilterType {
    NONE, WARM, COOL, HUDSON, N1977
}
