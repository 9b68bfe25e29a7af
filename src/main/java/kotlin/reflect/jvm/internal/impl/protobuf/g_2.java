/*
 * Joins two byte strings by keeping references to both children and their sizes, fixed at
 * construction. The ranged operations E, j, t and w split their range at the left length and send
 * each part to the child that holds it, with right-hand offsets shifted. The left result is
 * chained into the right. Depth and a Fibonacci table decide o, and the hash cached in H0 lets
 * equals reject mismatches early.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

// A byte string made of two byte strings joined end to end.
public final class g_2 extends ByteString {
    // Fibonacci numbers; a tree of depth d counts as balanced when its length is at least I0[d].
    public static final int[] I0;
    public final ByteString Z;
    /**
     * Size of the left child, the split point for every ranged call.
     */
    public final int F0;
    public final ByteString E0;
    public final int Y;
    /**
     * Depth, one more than the deeper child; for example, children of depth 0 and 2 give 3.
     */
    public final int G0;
    /**
     * Cached hash; 0 means not computed yet.
     */
    public int H0 = 0;

    static {
        ArrayList arrayList = new ArrayList();
        int current = 1;
        int previous = 1;
        // Starts at 1, 1 and adds 1, 2, 3, 5, 8 and so on. It stops when the next sum overflows to
        // a negative int.
        while (current > 0) {
            arrayList.add(Integer.valueOf(current));
            int next = previous + current;
            previous = current;
            current = next;
        }
        // Caps the table so the entry past the last Fibonacci number is a bound no int length can
        // exceed.
        arrayList.add(Integer.MAX_VALUE);
        int size = arrayList.size();
        I0 = new int[size];
        for (int index = 0; index < I0.length; index++) {
            I0[index] = ((Integer) arrayList.get(index)).intValue();
        }
    }

    public g_2(ByteString left, ByteString right) {
        this.Z = left;
        this.E0 = right;
        int size = left.size();
        this.F0 = size;
        this.Y = right.size() + size;
        this.G0 = Math.max(left.l(), right.l()) + 1;
    }

    @Override
    public final String A() throws UnsupportedEncodingException {
        byte[] bytes;
        int length = this.Y;
        // Size 0 uses Internal.a instead of allocating; otherwise all bytes are copied through j
        // and decoded as UTF-8.
        if (length == 0) {
            bytes = Internal.a;
        } else {
            byte[] copy = new byte[length];
            j(0, 0, length, copy);
            bytes = copy;
        }
        return new String(bytes, "UTF-8");
    }

    @Override
    public final void E(OutputStream outputStream, int offset, int length) {
        ByteString left = this.Z;
        int leftLength = this.F0;
        // Three cases by position relative to F0: all left, all right with the offset shifted by
        // F0, or straddling. Example: F0 = 10, offset 8, length 5 writes 2 left bytes from 8, then
        // 3 right bytes from 0.
        if (offset + length <= leftLength) {
            left.E(outputStream, offset, length);
        } else if (offset >= leftLength) {
            this.E0.E(outputStream, offset - leftLength, length);
        } else {
            int leftPart = leftLength - offset;
            left.E(outputStream, offset, leftPart);
            this.E0.E(outputStream, 0, length - leftPart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString byteString = (ByteString) obj;
        if (this.Y != byteString.size()) {
            return false;
        }
        if (this.Y == 0) {
            return true;
        }
        // Two known hashes that differ prove inequality without reading bytes. A 0 on either side
        // means unknown, so the check is skipped.
        if (this.H0 != 0) {
            int otherHash = byteString.z();
            if (otherHash != 0 && this.H0 != otherHash) {
                return false;
            }
        }
        // Both strings are walked as e_2 pieces from next(), comparing the overlapping part of the
        // current pair.
        Ig.d_2 pieces = new Ig.d_2(this);
        e_2 piece = (e_2) pieces.next();
        Ig.d_2 otherPieces = new Ig.d_2(byteString);
        e_2 otherPiece = (e_2) otherPieces.next();
        int offset = 0;
        int otherOffset = 0;
        int compared = 0;
        while (true) {
            int length = piece.Y.length - offset;
            int otherLength = otherPiece.Y.length - otherOffset;
            int min = Math.min(length, otherLength);
            boolean matches;
            // At least one offset is 0 here, so F is always called on the piece that starts at its
            // beginning, with the other piece's offset.
            if (offset == 0) {
                matches = piece.F(otherPiece, otherOffset, min);
            } else {
                matches = otherPiece.F(piece, offset, min);
            }
            if (!matches) {
                return false;
            }
            compared += min;
            if (compared >= this.Y) {
                break;
            }
            // min equals one or both remaining lengths, so each pass moves at least one side to a
            // new piece and resets its offset to 0.
            if (min == length) {
                piece = (e_2) pieces.next();
                offset = 0;
            } else {
                offset += min;
            }
            if (min == otherLength) {
                otherPiece = (e_2) otherPieces.next();
                otherOffset = 0;
            } else {
                otherOffset += min;
            }
        }
        // compared can exceed Y only if the pieces hold more bytes than the size claims.
        if (compared != this.Y) {
            throw new IllegalStateException();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.H0;
        if (hash == 0) {
            int length = this.Y;
            hash = t(length, 0, length);
            // A computed hash of 0 is stored as 1 so it is not mistaken for the not-computed
            // marker and recomputed on every call.
            if (hash == 0) {
                hash = 1;
            }
            this.H0 = hash;
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        return new f_2(this);
    }

    @Override
    public final void j(int sourceOffset, int targetOffset, int count, byte[] target) {
        ByteString left = this.Z;
        int leftLength = this.F0;
        if (sourceOffset + count <= leftLength) {
            left.j(sourceOffset, targetOffset, count, target);
        } else if (sourceOffset >= leftLength) {
            this.E0.j(sourceOffset - leftLength, targetOffset, count, target);
        } else {
            int leftPart = leftLength - sourceOffset;
            left.j(sourceOffset, targetOffset, leftPart, target);
            // The right part lands in target straight after the left part, at targetOffset +
            // leftPart.
            this.E0.j(0, targetOffset + leftPart, count - leftPart, target);
        }
    }

    @Override
    public final int l() {
        return this.G0;
    }

    @Override
    public final boolean o() {
        // Example: depth 3 needs at least I0[3] = 5 bytes. Past the Fibonacci entries, the
        // MAX_VALUE cap applies.
        return this.Y >= I0[this.G0];
    }

    @Override
    public final boolean p() {
        // Runs w over the left child, then continues from its state over the right child; the
        // result is true only when the final state is 0.
        int state = this.Z.w(0, 0, this.F0);
        ByteString right = this.E0;
        if (right.w(state, 0, right.size()) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final ByteString.ByteIterator q_3() {
        return new f_2(this);
    }

    @Override
    public final int size() {
        return this.Y;
    }

    @Override
    public final int t(int hash, int offset, int length) {
        ByteString left = this.Z;
        int leftLength = this.F0;
        if (offset + length <= leftLength) {
            return left.t(hash, offset, length);
        }
        if (offset >= leftLength) {
            return this.E0.t(hash, offset - leftLength, length);
        }
        int leftPart = leftLength - offset;
        // The left part's result becomes the starting hash for the right part, so both halves feed
        // one running value.
        return this.E0.t(left.t(hash, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final int w(int state, int offset, int length) {
        ByteString left = this.Z;
        int leftLength = this.F0;
        if (offset + length <= leftLength) {
            return left.w(state, offset, length);
        }
        if (offset >= leftLength) {
            return this.E0.w(state, offset - leftLength, length);
        }
        int leftPart = leftLength - offset;
        return this.E0.w(left.w(state, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final int z() {
        // Returns the cached value without computing it; equals calls this on the other string.
        return this.H0;
    }
}
