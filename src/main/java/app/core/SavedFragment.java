/*
 * Holds two untyped fields whose meaning depends on the constructor used and the method called.
 * Depending on its use, it parses bytes into entries of an a6_2 map, encodes bytes as Base64 text,
 * writes two y2_2 values as JSON, forwards a task, posts an htmlLoaded message or runs a SQL
 * string. Each method casts first and second to the types it expects.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64OutputStream;

import com.onesignal.y2_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import r6.a6_2;
import r6.b51;
import r6.c41;
import r6.cm1;
import r6.d6_2;
import r6.d90;
import r6.i31;
import r6.je0;
import r6.l11;
import r6.n81;
import r6.ns2;
import r6.qy1;
import r6.t01;
import r6.t5_2;
import r6.u5_2;
import r6.wu0;
import r6.xu0;
import r6.z5_2;

public final class SavedFragment implements h7.a_2, t5_2, je0, qy1, cm1, wu0 {
    public final int kind;
    public Object first;
    public Object second;

    @Override
    public final void a(n81 n81Var, ns2 ns2Var, d6_2 d6_2Var) {
    }

    @Override
    public final void e(c41 byteReader) {
        // Goes on only when the first o() value is 0 and a second o() value has bit 0x80 set;
        // otherwise nothing is registered.
        if (byteReader.o() != 0) return;
        if ((byteReader.o() & 128) == 0) return;
        byteReader.g(6);
        // Each entry occupies four bytes
        int entryCount = (byteReader.c - byteReader.b) / 4;
        for (int i = 0; i < entryCount; i++) {
            byteReader.a((i31) this.first, 4);
            // Each entry splits into a 16-bit value, 3 skipped bits and a 13-bit id, so ids range
            // from 0 to 8191.
            int entryValue = ((i31) this.first).c(16);
            ((i31) this.first).h(3);
            if (entryValue == 0) {
                ((i31) this.first).h(13);
            } else {
                int entryId = ((i31) this.first).c(13);
                a6_2 target = (a6_2) this.second;
                // An id already in the map is not replaced, and k counts only new ids.
                if (target.e.get(entryId) == null) {
                    target.e.put(entryId, new u5_2(new z5_2(target, entryId)));
                    ((a6_2) this.second).k++;
                }
            }
        }
        ((a6_2) this.second).e.remove(0);
    }

    @Override
    public final void h(Object obj) {
        ((t01) obj).F = true;
        ((l11) this.second).c.d((String) this.first);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                // The Base64 stream is closed first so its final encoded bytes reach the byte
                // stream before that stream is read.
                try {
                    ((Base64OutputStream) this.second).close();
                } catch (IOException e) {
                    d90.d("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.first).close();
                    return ((ByteArrayOutputStream) this.first).toString();
                } catch (IOException e) {
                    d90.d("HashManager: Unable to convert to Base64.", e);
                    return "";
                } finally {
                    // Both fields are cleared after the first call, so a later toString on the
                    // same kind 4 instance fails on the null stream.
                    this.first = null;
                    this.second = null;
                }
            case 10:
                // A JSONException is only printed, and the partly filled object is still returned.
                JSONObject json = new JSONObject();
                try {
                    json.put("from", ((y2_2) this.first).a());
                    json.put("to", ((y2_2) this.second).a());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return json.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void n(Throwable th) {
    }

    @Override
    public final void d(Object obj) {
    }

    @Override
    public final Object u(h7.i_2 task) {
        e6.c_2 client = (e6.c_2) this.first;
        Bundle bundle = (Bundle) this.second;
        // This executor runs each continuation directly on the thread that completes the task.
        Executor executor = Runnable::run;
        Objects.requireNonNull(client);
        // When task.o() is true and its Bundle result has the google.messenger key, the request
        // bundle is sent again through client.a and that new task is returned. Every other case
        // returns the original task.
        if (task.o()) {
            Bundle result = (Bundle) task.k();
            boolean fromMessenger = false;
            if (result != null && result.containsKey("google.messenger")) {
                fromMessenger = true;
            }
            if (fromMessenger) {
                return client.a(bundle).q(executor, d7.y_2.x);
            }
        }
        return task;
    }

    public SavedFragment(a6_2 a6_2Var) {
        this.kind = 3;
        this.second = a6_2Var;
        this.first = new i31(new byte[4], 4);
    }

    public SavedFragment(l11 l11Var, String str) {
        this.kind = 6;
        this.second = l11Var;
        this.first = str;
    }

    public SavedFragment(int kind) {
        this.kind = kind;
        if (kind == 4) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
            this.first = byteArrayOutputStream;
            // Flags 10 combine Base64 NO_WRAP and URL_SAFE, which gives a single line of URL-safe
            // text.
            this.second = new Base64OutputStream(byteArrayOutputStream, 10);
            return;
        }
        // Any kind other than 4 gets two empty HashMaps, and select chooses between them.
        this.first = new HashMap();
        this.second = new HashMap();
    }

    public SavedFragment(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void y(boolean result) {
        xu0 handler = (xu0) this.first;
        Map params = (Map) this.second;
        Objects.requireNonNull(handler);
        HashMap message = new HashMap();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String) params.get("id"));
        handler.b.b(message);
    }

    @Override
    public final Object d_5(Object obj) {
        String sql = (String) this.second;
        b51.z((SQLiteDatabase) obj, sql);
        return null;
    }

    public final Map select(boolean z10) {
        return z10 ? (Map) this.second : (Map) this.first;
    }
}
