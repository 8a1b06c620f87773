// Stand-in for Play Core's task: listeners run once it completes; an Exception means failure.
package z4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class m_2 {
    boolean done;
    Object r;
    List<Runnable> l = new ArrayList<>();

    /**
     * Any Exception result counts as failure; Play Core keeps results and exceptions apart.
     */
    public synchronized void b(Object result) {
        r = result;
        done = true;
        l.forEach(Runnable::run);
    }

    public m_2 d(Executor e, Consumer<Object> success) {
        return on(e, () -> {
            if (!(r instanceof Exception)) success.accept(r);
        });
    }

    public m_2 c(Executor e, Consumer<Object> failure) {
        return on(e, () -> {
            if (r instanceof Exception) failure.accept(r);
        });
    }

    synchronized m_2 on(Executor e, Runnable k) {
        Runnable q = () -> e.execute(k);
        if (done) q.run(); else l.add(q);
        return this;
    }
}
