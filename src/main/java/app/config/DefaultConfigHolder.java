package app.config;

import userui.ComponentProvider;

import z4.u1_2;

public abstract class DefaultConfigHolder {

    public static final u1_2 defaultConfig;

    static {
        // Built once in the static initializer, and every reader shares this u1_2.
        defaultConfig = new u1_2(new ComponentProvider(29));
    }

}
