// Stand-in for Crashlytics' BreadcrumbSource: where breadcrumbs come from (app.util.ResourceHolder).
package caching;

public interface Cache {
}
