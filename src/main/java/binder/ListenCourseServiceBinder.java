package binder;

import android.widget.ImageView;

/**
 * What ListenCourceActivity calls on the bound PlayerServiceForListenCourse (its
 * ListenCourseBinder): play an asset mp3 at a speed (the image view gets the play icon back when
 * the track ends), seek, pause and resume.
 */
public interface ListenCourseServiceBinder {
    /**
     * spd is the speed factor. imageView is the view that gets the play icon back when this track
     * ends.
     */
    void startPlayback(String name, float spd, ImageView imageView);

    void seekPlayback(int position);

    void pausePlayback();

    void resumePlayback();
}
