/*
 * Declares the calls a player makes to get a session requirement, acquire a session, read a crypto
 * type, and prepare, attach and release a manager, and provides a shared fallback in
 * EMPTY_MANAGER. The fallback needs no preparation, release or player: getSessionRequirement hands
 * back the shared empty handle, and the other two queries branch only on whether the item's r
 * field is null, giving no session and 0 when it is, and an error session and 1 when it is not.
 */
package unnamed;

import android.os.Looper;

public interface DrmSessionManager {
    DrmSessionManager EMPTY_MANAGER = new EmptyDrmSessionManager();

    /**
     * Manager used when DRM is not available: formats carrying DRM data get a failed session.
     */
    final class EmptyDrmSessionManager implements DrmSessionManager {
        @Override
        public final SessionHandle getSessionRequirement(DrmEventListener.Dispatcher eventDispatcher, androidx.media3.common.a mediaItem) {
            return SessionHandle.EMPTY;
        }

        @Override
        public final ActiveDrmSession acquireSession(DrmEventListener.Dispatcher eventDispatcher, androidx.media3.common.a mediaItem) {
            // Callers must accept a null session here rather than expect an object for every item.
            if (mediaItem.r == null) {
                return null;
            }
            return new ErrorDrmSession(new ActiveDrmSession.SessionError(new DrmUnsupportedException(), 6001));
        }

        @Override
        public final int getCryptoType(androidx.media3.common.a mediaItem) {
            if (mediaItem.r != null) {
                return 1;
            }
            return 0;
        }

        @Override
        public final void prepare() {
        }

        @Override
        public final void release() {
        }

        @Override
        public final void setPlayer(Looper playbackLooper, PlayerIdentity playerId) {
        }
    }

    interface SessionHandle {
        void release();

        /**
         * Shared handle instance that getSessionRequirement returns, so no new handle is allocated
         * per call.
         */
        EmptySessionHandle EMPTY = new EmptySessionHandle();
    }

    SessionHandle getSessionRequirement(DrmEventListener.Dispatcher eventDispatcher, androidx.media3.common.a mediaItem);

    ActiveDrmSession acquireSession(DrmEventListener.Dispatcher eventDispatcher, androidx.media3.common.a mediaItem);

    int getCryptoType(androidx.media3.common.a mediaItem);

    void prepare();

    void release();

    void setPlayer(Looper playbackLooper, PlayerIdentity playerId);
}
