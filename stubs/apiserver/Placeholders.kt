// Stand-in for generated media: plain placeholder images and videos whose colours come from the request's text.
package apiserver

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

internal object Placeholders {
    /** Two colours taken from the text's hash: the same prompt always gives the same picture. */
    fun colors(seed: String): Pair<Int, Int> {
        val h = seed.hashCode()
        val a = (h and 0xFFFFFF) or 0x202020
        val b = (h.rotateLeft(12) and 0xFFFFFF).inv() and 0xFFFFFF
        return a to b
    }

    /** A [size]x[size] RGB PNG: a diagonal split between the seed's two colours. */
    fun png(seed: String, size: Int = 64): ByteArray {
        // Unlike generated media, the picture holds nothing of the prompt but two colours from its
        // hash, at a fixed size of 64 by 64 unless the caller asks for another.
        val (a, b) = colors(seed)
        val raw = ByteArrayOutputStream()
        for (y in 0 until size) {
            // Every row uses filter type 0, where PNG encoders commonly choose a filter for each
            // row; the file is still valid PNG.
            raw.write(0) // filter: none
            for (x in 0 until size) {
                val c = if (x + y < size) a else b
                raw.write(c shr 16 and 0xFF)
                raw.write(c shr 8 and 0xFF)
                raw.write(c and 0xFF)
            }
        }
        val idat = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val ihdr = ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(size); writeInt(size); writeByte(8); writeByte(2); writeByte(0); writeByte(0); writeByte(0) }
        }
        chunk(png, "IHDR", ihdr.toByteArray())
        chunk(png, "IDAT", idat.toByteArray())
        chunk(png, "IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val d = DataOutputStream(out)
        d.writeInt(data.size)
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        d.write(typeBytes)
        d.write(data)
        val crc = CRC32()
        crc.update(typeBytes)
        crc.update(data)
        d.writeInt(crc.value.toInt())
    }

    /**
     * A one-second MP4 (H.264 baseline, one IDR frame of [size]x[size] in raw I_PCM macroblocks, so no
     * encoder is needed) showing the same diagonal split as [png].
     */
    fun mp4(seed: String, size: Int = 64): ByteArray {
        // Unlike a real clip, this one has a single sample of 1000 units on a timescale of 1000
        // per second (the stts and mdhd values), so players show one still frame for one second.
        val (a, b) = colors(seed)
        val mbs = size / 16
        val sps = Bits().apply {
            u(8, 0x67); u(8, 66); u(8, 0); u(8, 10) // NAL header, baseline, no constraints, level 1.0
            ue(0); ue(0); ue(2); ue(0); u(1, 0); ue(mbs - 1); ue(mbs - 1); u(1, 1); u(1, 1); u(1, 0); u(1, 0)
            trailing()
        }.nal()
        val pps = Bits().apply {
            u(8, 0x68); ue(0); ue(0); u(1, 0); u(1, 0); ue(0); ue(0); ue(0); u(1, 0); u(2, 0)
            se(0); se(0); se(0); u(1, 0); u(1, 0); u(1, 0)
            trailing()
        }.nal()
        val slice = Bits().apply {
            u(8, 0x65); ue(0); ue(7); ue(0); u(4, 0); ue(0); u(1, 0); u(1, 0); se(0)
            for (my in 0 until mbs) for (mx in 0 until mbs) {
                ue(25) // I_PCM
                align()
                val c = if (mx + my < mbs) a else b
                val r = c shr 16 and 0xFF
                val g = c shr 8 and 0xFF
                val bl = c and 0xFF
                val y = (16 + (65.738 * r + 129.057 * g + 25.064 * bl) / 256).toInt().coerceIn(1, 254)
                val cb = (128 + (-37.945 * r - 74.494 * g + 112.439 * bl) / 256).toInt().coerceIn(1, 254)
                val cr = (128 + (112.439 * r - 94.154 * g - 18.285 * bl) / 256).toInt().coerceIn(1, 254)
                repeat(256) { u(8, y) }
                repeat(64) { u(8, cb) }
                repeat(64) { u(8, cr) }
            }
            trailing()
        }.nal()
        val sample = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(slice.size); write(slice) } }.toByteArray()

        val avcC = box("avcC", byteArrayOf(1, 66, 0, 10, 0xFF.toByte(), 0xE1.toByte()) + u16(sps.size) + sps + byteArrayOf(1) + u16(pps.size) + pps)
        val avc1 = box("avc1", ByteArray(6) + u16(1) + ByteArray(16) + u16(size) + u16(size) + u32(0x00480000) + u32(0x00480000) +
            u32(0) + u16(1) + ByteArray(32) + u16(0x18) + u16(0xFFFF) + avcC)
        val ftyp = box("ftyp", "isom".toByteArray() + u32(512) + "isomiso2avc1mp41".toByteArray())
        fun moov(offset: Int): ByteArray {
            val matrix = u32(0x10000) + u32(0) + u32(0) + u32(0) + u32(0x10000) + u32(0) + u32(0) + u32(0) + u32(0x40000000)
            val mvhd = full("mvhd", 0, 0, u32(0) + u32(0) + u32(1000) + u32(1000) + u32(0x10000) + u16(0x100) + ByteArray(10) + matrix + ByteArray(24) + u32(2))
            val tkhd = full("tkhd", 0, 3, u32(0) + u32(0) + u32(1) + u32(0) + u32(1000) + ByteArray(8) + u16(0) + u16(0) + u16(0) + u16(0) + matrix + u32(size shl 16) + u32(size shl 16))
            val mdhd = full("mdhd", 0, 0, u32(0) + u32(0) + u32(1000) + u32(1000) + u16(0x55C4) + u16(0))
            val hdlr = full("hdlr", 0, 0, u32(0) + "vide".toByteArray() + ByteArray(12) + "VideoHandler".toByteArray() + ByteArray(1))
            val vmhd = full("vmhd", 0, 1, ByteArray(8))
            val dinf = box("dinf", full("dref", 0, 0, u32(1) + full("url ", 0, 1, ByteArray(0))))
            val stbl = box("stbl", full("stsd", 0, 0, u32(1) + avc1) +
                full("stts", 0, 0, u32(1) + u32(1) + u32(1000)) +
                full("stss", 0, 0, u32(1) + u32(1)) +
                full("stsc", 0, 0, u32(1) + u32(1) + u32(1) + u32(1)) +
                full("stsz", 0, 0, u32(0) + u32(1) + u32(sample.size)) +
                full("stco", 0, 0, u32(1) + u32(offset)))
            val minf = box("minf", vmhd + dinf + stbl)
            return box("moov", mvhd + box("trak", tkhd + box("mdia", mdhd + hdlr + minf)))
        }
        val moovSize = moov(0).size
        return ftyp + moov(ftyp.size + moovSize + 8) + box("mdat", sample)
    }

    private fun u16(v: Int) = byteArrayOf((v shr 8).toByte(), v.toByte())

    private fun u32(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())

    private fun box(type: String, payload: ByteArray) = u32(8 + payload.size) + type.toByteArray(Charsets.US_ASCII) + payload

    private fun full(type: String, version: Int, flags: Int, payload: ByteArray) = box(type, u32(version shl 24 or flags) + payload)

    /** A bit writer for the H.264 parameter sets and slice (RBSP), ending as a NAL unit. */
    private class Bits {
        private val out = ByteArrayOutputStream()
        private var current = 0
        private var count = 0

        fun u(bits: Int, value: Int) {
            for (i in bits - 1 downTo 0) {
                current = current shl 1 or (value shr i and 1)
                if (++count == 8) { out.write(current); current = 0; count = 0 }
            }
        }

        fun ue(value: Int) {
            val v = value + 1
            val length = 32 - Integer.numberOfLeadingZeros(v)
            u(length - 1, 0)
            u(length, v)
        }

        fun se(value: Int) = ue(if (value > 0) 2 * value - 1 else -2 * value)

        fun align() { while (count != 0) u(1, 0) }

        fun trailing() { u(1, 1); align() }

        /** The bytes with emulation prevention: a 3 goes in after two zeros that precede a byte of 0 to 3. */
        fun nal(): ByteArray {
            val raw = out.toByteArray()
            val escaped = ByteArrayOutputStream()
            var zeros = 0
            for (byte in raw) {
                val v = byte.toInt() and 0xFF
                if (zeros >= 2 && v <= 3) { escaped.write(3); zeros = 0 }
                escaped.write(v)
                zeros = if (v == 0) zeros + 1 else 0
            }
            return escaped.toByteArray()
        }
    }
}
