/* The native methods of MemoryInfoUtil: the storage facts of a path, and the device's MAC. */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <dirent.h>
#include <sys/statvfs.h>

/* "path\u<path>;total\u<bytes>;avail\u<bytes>": the caller turns each "\u" into "=". */
JNIEXPORT jstring JNICALL
Java_com_zalnevex_commonutils_DetectionUtils_MemoryInfoUtil_stringFromJNI(JNIEnv *env, jclass cls, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    struct statvfs st;
    char out[1024];
    if (statvfs(p, &st) == 0) {
        snprintf(out, sizeof out, "path\\u%s;total\\u%llu;avail\\u%llu", p,
                 (unsigned long long) st.f_blocks * st.f_frsize,
                 (unsigned long long) st.f_bavail * st.f_frsize);
    } else {
        snprintf(out, sizeof out, "path\\u%s;total\\u0;avail\\u0", p);
    }
    (*env)->ReleaseStringUTFChars(env, path, p);
    return (*env)->NewStringUTF(env, out);
}

static int read_address(const char *name, char *mac, size_t size) {
    char file[512];
    snprintf(file, sizeof file, "/sys/class/net/%s/address", name);
    FILE *f = fopen(file, "r");
    if (f == NULL) return 0;
    int ok = fgets(mac, (int) size, f) != NULL;
    fclose(f);
    mac[strcspn(mac, "\n")] = '\0';
    return ok && strcmp(mac, "00:00:00:00:00:00") != 0;
}

/* The MAC of wlan0, else of the first other interface that has one; "" when none has. */
JNIEXPORT jstring JNICALL
Java_com_zalnevex_commonutils_DetectionUtils_MemoryInfoUtil_macFromJNI(JNIEnv *env, jclass cls) {
    char mac[64] = "";
    if (!read_address("wlan0", mac, sizeof mac)) {
        mac[0] = '\0';
        DIR *dir = opendir("/sys/class/net");
        struct dirent *e;
        while (dir != NULL && (e = readdir(dir)) != NULL) {
            if (e->d_name[0] != '.' && strcmp(e->d_name, "lo") != 0 && read_address(e->d_name, mac, sizeof mac)) break;
            mac[0] = '\0';
        }
        if (dir != NULL) closedir(dir);
    }
    return (*env)->NewStringUTF(env, mac);
}
