// Stand-in for Crashlytics' DisabledBreadcrumbSource: the source in use until analytics is
// available; it gives no breadcrumbs.
package caching;

public final class DefaultCache implements Cache {
}
