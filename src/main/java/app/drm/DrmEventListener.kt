package app.drm

/** What the MSL agent keeps of the DRM error listener it is given. */
interface DrmEventListener
