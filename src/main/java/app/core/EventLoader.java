/*
 * Runs one of two database callbacks chosen by mode. Mode 0 compiles a SQL string, binds its
 * argument list by type and hands the compiled statement to a wrapped function. Any other mode
 * loads the stored events for one context, then reads their metadata in a second query and folds
 * each event's name-value pairs into a rebuilt event.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import app.core.h_2;

public final class EventLoader implements p.a_2, d5.y_2.a_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public EventLoader(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object obj) {
        int mode = this.mode;
        int i = 0;
        switch (mode) {
            case 0: {
                h_2.b_2 source = (h_2.b_2) this.first;
                p.a_2 function = (p.a_2) this.second;
                // obj is the database; source.w is compiled on it and source.x supplies the
                // arguments in order.
                p1.d_2 compiled = ((p1.b_2) obj).p(source.w);
                // Bind arguments are 1-based
                while (i < source.x.size()) {
                    int index = i + 1;
                    Object arg = source.x.get(i);
                    // Each argument takes the setter that matches its runtime type. An argument of
                    // any other type, such as Integer, matches no branch and is left unbound by
                    // this loop.
                    if (arg == null) {
                        compiled.X(index);
                    } else if (arg instanceof Long) {
                        compiled.D(index, ((Long) arg).longValue());
                    } else if (arg instanceof Double) {
                        compiled.s(index, ((Double) arg).doubleValue());
                    } else if (arg instanceof String) {
                        compiled.m(index, (String) arg);
                    } else if (arg instanceof byte[]) {
                        compiled.I(index, (byte[]) arg);
                    }
                    i = index;
                }
                return function.a(compiled);
            }
            default: 
                d5.y_2 store = (d5.y_2) this.first;
                v4.q context = (v4.q) this.second;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                s4.b_2 constant = d5.y_2.B;
                Objects.requireNonNull(store);
                ArrayList arrayList = new ArrayList();
                // When no context id is found, the events query is skipped and the list stays
                // empty.
                Long contextId = store.B(database, context);
                if (contextId != null) {
                    // The last query argument is the row limit, taken from store.z.c(); the rows
                    // are handed to d5.s together with the list.
                    d5.y_2.V(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.z.c())), new d5.s(store, arrayList, context));
                }
                HashMap map = new HashMap();
                // Builds a comma-separated id list: events 4 and 7 give event_id IN (4,7). No
                // comma follows the last id, and with no events the clause is event_id IN ().
                StringBuilder builder = new StringBuilder("event_id IN (");
                for (int j = 0; j < arrayList.size(); j++) {
                    builder.append(((d5.j_2) arrayList.get(j)).b());
                    if (j < arrayList.size() - 1) {
                        builder.append(',');
                    }
                }
                builder.append(')');
                d5.y_2.V(database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null), new d5.o_2(map));
                // Attach the loaded metadata to each event
                ListIterator listIterator = arrayList.listIterator();
                while (listIterator.hasNext()) {
                    d5.j_2 event = (d5.j_2) listIterator.next();
                    // An event with no entry in the map keeps its original object.
                    if (!map.containsKey(event.b())) {
                        continue;
                    }
                    v4.m_2.a_2 eventBuilder = event.a().j();
                    Iterator iterator = ((Set) map.get(event.b())).iterator();
                    while (iterator.hasNext()) {
                        d5.y_2.b_2 metadata = (d5.y_2.b_2) iterator.next();
                        eventBuilder.b(metadata.a, metadata.b);
                    }
                    // listIterator.set puts the rebuilt event in the same position, so the list
                    // keeps the order of the first query.
                    listIterator.set(new d5.b_2(event.b(), event.c(), eventBuilder.c()));
                }
                return arrayList;
        }
    }
}
