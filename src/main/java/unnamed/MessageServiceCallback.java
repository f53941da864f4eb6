/*
 * A callback that receives the FirebaseMsgService instance through attach.
 */
package unnamed;

import ru.albevio.rolly.push.FirebaseMsgService;

public interface MessageServiceCallback {
    void attach(FirebaseMsgService service);
}
