/* Stands in for the host platform: the id service, giving ids that are unique in this process. */
package kd.bos.id;

import java.util.concurrent.atomic.AtomicLong;

public class IDService {

    private static final IDService INSTANCE = new IDService();

    private final AtomicLong lastId = new AtomicLong(System.currentTimeMillis() << 20);

    public static IDService get() {
        return INSTANCE;
    }

    public long genLongId() {
        return lastId.incrementAndGet();
    }
}
