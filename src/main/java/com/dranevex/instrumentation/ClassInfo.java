/*
 * Holds six strings describing the runtime; StorageProvider.classes fills them, in field order,
 * with the VM name, VM vendor, VM version, Java specification version, the class loader's class
 * name and the class path.
 */
package com.dranevex.instrumentation;

/**
 * Describes the runtime that loads the application's classes.
 */
public final class ClassInfo {
    public final String name;
    public final String superName;
    public final String sourceFile;
    public final String modifiers;
    public final String loader;
    public final String classPath;

    public ClassInfo(
            final String name,
            final String superName,
            final String sourceFile,
            final String modifiers,
            final String loader,
            final String classPath) {
        this.name = name;
        this.superName = superName;
        this.sourceFile = sourceFile;
        this.modifiers = modifiers;
        this.loader = loader;
        this.classPath = classPath;
    }
}
