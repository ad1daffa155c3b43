package binder;

/**
 * What LessonDetailActivity and the lesson fragments call on the bound PlayerService (its
 * PlayerBinder): play an asset mp3 at a speed, seek, pause, resume, and end the progress loop.
 */
public interface PlayerServiceBinder {
    void startPlayback(String name, float spd);

    void seekPlayback(int position);

    void pausePlayback();

    void resumePlayback();

    /**
     * Unlike pausePlayback, this ends the progress loop rather than holding it for a resume.
     */
    void stopPlayback();
}
