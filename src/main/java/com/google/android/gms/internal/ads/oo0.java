/*
 * Builds one ad object from a response future and an asset future. call reads both results, then
 * wires a large graph of bindings from the loader's component, its parent and outer components,
 * and three per-call modules built from the constructor's config, metadata and JSON. Listener
 * bindings are grouped into bp1 sets, each holding a providers list and a collections list, and
 * those sets feed the asset loader, the ad view and the finalizer. A uo1 delegate breaks the cycle
 * between the final ad binding and the bindings that depend on it. After wiring, call registers a
 * custom-click handler, starts asset loading, attaches active-view tracking when the response has
 * a web view, runs the finalizer and returns the sd0 read from the delegate.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import concurrency.ResultFuture;
import factories.FactoryHolder;
import instances.InstanceHolder;
import sources.SharedSources;
import support.CollectionUtil;

/**
 * Implements the raw Callable, so call returns Object; the value is the sd0 read from the delegate
 * at the end, and the checked exceptions come from reading the two futures.
 */
public final class oo0 implements Callable {
    /**
     * All six fields are set once by the constructor and only read in call: a supplies the
     * component graph and the finalizer argument, b and c give the response and assets, d and e go
     * into the ad module, and f goes into the JSON module.
     */
    public final qo0 a;
    public final ResultFuture b;
    public final ResultFuture c;
    public final kx0 d;
    public final fx0 e;
    public final JSONObject f;

    /**
     * No argument is checked here; a null loader surfaces at the getClass call in call, and a null
     * future fails when call reads it.
     */
    public oo0(qo0 loader, z81 responseFuture, ResultFuture assetsFuture, kx0 config, fx0 metadata, JSONObject json) {
        a = loader;
        this.b = responseFuture;
        this.c = assetsFuture;
        this.d = config;
        this.e = metadata;
        this.f = json;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        qo0 loader = a;
        // getClass throws NullPointerException when a is null, so a missing loader fails before
        // either future is read.
        loader.getClass();
        // The response is read before the assets; get can throw InterruptedException or
        // ExecutionException, which call passes on uncaught, and a result of another type fails
        // the cast with ClassCastException.
        vd0 response = (vd0) b.get();
        hg0 assets = (hg0) c.get();
        // adModule comes from the config and metadata fields, responseModule from the response,
        // and jsonModule from the JSON field and the assets; later bindings reach per-ad data
        // through wrappers of these, such as moduleBinding, responseBinding and jsonBinding.
        p10 adModule = new p10(d, e, null);
        bq0 responseModule = new bq0(response, 12);
        s50 jsonModule = new s50(20, f, assets);

        // Wire the per-ad dependency graph on top of the loader's component.
        c20 component = (c20) loader.a;
        // The cast above throws ClassCastException unless the loader's a field holds a c20; parent
        // and outer are that component's b_2 and c fields, and many bindings below draw shared
        // providers from their fields.
        g20 parent = component.b_2;
        c20 outer = component.c;
        ap1 baseBinding = vo1.b(new c30(parent.g0, 13));
        g60 moduleBinding = new g60(adModule);
        hd0 jsonBinding = new hd0(jsonModule);
        ap1 combinedBinding = vo1.b(new ld0(moduleBinding, jsonBinding, 2));
        id0 combinedWrapper = new id0(combinedBinding);
        ap1 wrappedBinding = vo1.b(new gd0(combinedWrapper, 0));
        y10 parentSource = parent.e;
        sy0 sharedSource = SharedSources.defaultSource;
        ap1 sourcedBinding = vo1.b(new dw(parentSource, wrappedBinding, sharedSource, 4));
        ap1 moduleSourcedBinding = vo1.b(new ow(parent.d, sourcedBinding, 5));
        ch0 auxFactory = com.google.android.gms.internal.measurement.p4_2.f;
        ap1 auxBinding = vo1.b(new dw(sourcedBinding, baseBinding, auxFactory, 2));
        ap1 adBinding = vo1.b(new i40(baseBinding, moduleSourcedBinding, parent.h, auxBinding, parent.j, 0));
        ch0 mainFactory = com.google.android.gms.internal.measurement.a5_2.h;
        // The adListener5, 3 and 6 calls differ only in the trailing argument. Each of sets 23, 22
        // and the ad listener set gets its own instance built from the same three bindings.
        ap1 adListener5 = b20.k(adBinding, mainFactory, wrappedBinding, 5);
        ap1 outerBinding = vo1.b(new dw(outer.B, moduleBinding, parent.f0, 17));
        ap1 outerListener1 = vo1.b(new x60(outerBinding, 1));
        int setFactoryMarker = bp1.c;

        // Every set in this method follows one pattern: fill a providers list and a collections
        // list, wrap them in a bp1, and for numbered sets pass that to b20.m or b20.t with the
        // number. In each set the size given to newList equals the count added, here one provider
        // and three collections, so adding an entry means changing the matching size.
        List set23Providers = CollectionUtil.newList(1);
        List set23Collections = CollectionUtil.newList(3);
        set23Collections.add(outer.S0);
        set23Collections.add(outer.T0);
        set23Collections.add(adListener5);
        set23Providers.add(outerListener1);
        ap1 bindingSet23 = b20.m(new bp1(set23Providers, set23Collections), 23);

        ap1 measurementBinding = vo1.b(com.google.android.gms.internal.measurement.p4_2.c);
        // measurementBinding with parent.h appears seven times with different trailing numbers: 18
        // in set 24, 17 in set 21, 20 in set 22, 23 in innerSet, 25 in singleSet6, 22 in set 28
        // and 19 in rendererSet.
        ap1 measurementListener18 = b20.l(measurementBinding, parent.h, 18);
        k60 moduleAdapter = new k60(adModule);
        j60 moduleConfig = new j60(adModule);
        ap1 scopedParentBinding = vo1.b(new da0(parent.d, 24));
        ap1 defaultFactoryBinding = vo1.b(FactoryHolder.defaultFactory);
        ap1 assembledBinding = vo1.b(new v30(parent.d, parent.P, scopedParentBinding, defaultFactoryBinding,
                mainFactory, parent.Q, parent.f, 0));
        ap1 viewBinding = vo1.b(new bd0(parent.C, parent.D, moduleBinding, moduleConfig, assembledBinding, outer.e,
                10));
        be0 variantOne = new be0(1);
        be0 variantZero = new be0(0);
        ap1 rendererBinding = vo1.b(new c40(parent.d, parent.h, parent.f, moduleAdapter, moduleBinding, outer.O0,
                viewBinding, variantOne, variantZero, parent.A, outer.P0, outer.e, outer.X0));
        // rendererListener10 through 15 all wrap rendererBinding with mainFactory and differ only
        // in the trailing argument: 11 goes to set 24, 10 to set 21, 13 to set 22, 15 to
        // singleSet5, 14 to set 25 and 12 to rendererSet.
        ow rendererListener11 = new ow(rendererBinding, mainFactory, 11);
        ap1 attachedModuleBinding = vo1.b(new ow(moduleBinding, parent.N, 4));
        ow attachedListener26 = new ow(attachedModuleBinding, mainFactory, 26);

        // Set 24 is used twice later: wrapped through set24Binding into set 28, and passed
        // directly to the asset loader and finalizer bindings.
        List set24Providers = CollectionUtil.newList(4);
        List set24Collections = CollectionUtil.newList(2);
        set24Providers.add(outer.U0);
        set24Collections.add(outer.V0);
        set24Collections.add(outer.W0);
        set24Providers.add(measurementListener18);
        set24Providers.add(rendererListener11);
        set24Providers.add(attachedListener26);
        ap1 bindingSet24 = b20.m(new bp1(set24Providers, set24Collections), 24);

        ap1 primaryBinding = vo1.b(new bd0(parent.d, parent.X, parent.E, moduleAdapter, moduleBinding, parent.C, 3));
        ap1 secondaryBinding = vo1.b(new v30(parent.d, parent.X, moduleAdapter, moduleBinding, parent.C, parent.g,
                outer.j, 4));
        // primaryBinding and secondaryBinding are combined four times: trailing 14 into set 21, 15
        // into set 22, 12 into pairListenerSet, and through dw with 13 into pairSet.
        ap1 pairListener14 = b20.k(primaryBinding, mainFactory, secondaryBinding, 14);
        ap1 measurementListener17 = vo1.b(new ow(measurementBinding, parent.h, 17));
        ap1 linkedBinding = vo1.b(new ow(parent.R, outer.d, 16));
        ap1 linkedListener24 = vo1.b(new ow(linkedBinding, mainFactory, 24));
        ow rendererListener10 = new ow(rendererBinding, mainFactory, 10);

        List set21Providers = CollectionUtil.newList(5);
        List set21Collections = CollectionUtil.newList(3);
        set21Providers.add(outer.Y0);
        set21Providers.add(outer.Z0);
        set21Collections.add(outer.a1);
        set21Collections.add(outer.b1);
        set21Providers.add(pairListener14);
        set21Providers.add(measurementListener17);
        set21Collections.add(linkedListener24);
        set21Providers.add(rendererListener10);
        ap1 bindingSet21 = b20.m(new bp1(set21Providers, set21Collections), 21);

        ap1 adListener3 = b20.k(adBinding, mainFactory, wrappedBinding, 3);
        ap1 pairListener15 = b20.k(primaryBinding, mainFactory, secondaryBinding, 15);
        ap1 measurementListener20 = b20.l(measurementBinding, parent.h, 20);
        ap1 measurementListener23 = vo1.b(new ow(measurementBinding, parent.h, 23));
        ap1 defaultInstanceBinding = vo1.b(InstanceHolder.defaultInstance);
        ld0 instanceListener = new ld0(defaultInstanceBinding, mainFactory, 3);

        List innerProviders = CollectionUtil.newList(2);
        List innerCollections = CollectionUtil.newList(1);
        innerCollections.add(outer.g1);
        innerProviders.add(measurementListener23);
        innerProviders.add(instanceListener);
        bp1 innerSet = new bp1(innerProviders, innerCollections);

        // innerSet has no number; it is wrapped with moduleBinding and reaches set 22 as
        // innerSetListener, so set 22 indirectly carries measurementListener23 and the
        // default-instance listener.
        ap1 innerSetBinding = vo1.b(new ow(innerSet, moduleBinding, 27));
        ow innerSetListener = new ow(innerSetBinding, mainFactory, 6);
        ow rendererListener13 = new ow(rendererBinding, mainFactory, 13);
        // responseBinding is reused by the ad view, the interaction binding, the three metadata
        // bindings, adResponseBinding, customClickBinding and the final ad binding.
        de0 responseBinding = new de0(responseModule);
        ap1 responseCombined = vo1.b(new pi(responseBinding, combinedWrapper, parent.h, mainFactory, 10));
        gd0 responseListener = new gd0(responseCombined, 1);

        List set22Providers = CollectionUtil.newList(7);
        List set22Collections = CollectionUtil.newList(3);
        set22Providers.add(outer.c1);
        set22Providers.add(outer.d1);
        set22Collections.add(outer.e1);
        set22Collections.add(outer.f1);
        set22Collections.add(adListener3);
        set22Providers.add(pairListener15);
        set22Providers.add(measurementListener20);
        set22Providers.add(innerSetListener);
        set22Providers.add(rendererListener13);
        set22Providers.add(responseListener);
        ap1 bindingSet22 = b20.m(new bp1(set22Providers, set22Collections), 22);

        ow rendererListener15 = new ow(rendererBinding, mainFactory, 15);
        List singleSet5Providers = CollectionUtil.newList(1);
        List singleSet5Collections = CollectionUtil.newList(1);
        singleSet5Collections.add(outer.h1);
        singleSet5Providers.add(rendererListener15);
        ap1 singleSet5 = b20.t(new bp1(singleSet5Providers, singleSet5Collections), 5);

        ap1 moduleLinkedBinding = vo1.b(new ow(moduleBinding, parent.D, 28));
        ow moduleLinkedListener = new ow(moduleLinkedBinding, mainFactory, 9);
        List sideProviders = CollectionUtil.newList(1);
        List sideCollections = CollectionUtil.newList(1);
        sideCollections.add(outer.i1);
        sideProviders.add(moduleLinkedListener);
        bp1 sideSet = new bp1(sideProviders, sideCollections);
        vo1.b(new da0(sideSet, 7));

        ap1 measurementListener25 = b20.l(measurementBinding, parent.h, 25);
        List singleSet6Providers = CollectionUtil.newList(1);
        List singleSet6Collections = CollectionUtil.newList(1);
        singleSet6Collections.add(outer.j1);
        singleSet6Providers.add(measurementListener25);
        ap1 singleSet6 = b20.t(new bp1(singleSet6Providers, singleSet6Collections), 6);

        ap1 outerListener2 = vo1.b(new x60(outerBinding, 2));
        ow rendererListener14 = new ow(rendererBinding, mainFactory, 14);
        List set25Providers = CollectionUtil.newList(6);
        List set25Collections = CollectionUtil.newList(4);
        set25Providers.add(outer.k1);
        set25Collections.add(outer.l1);
        set25Providers.add(outer.m1);
        set25Providers.add(outer.n1);
        set25Collections.add(outer.o1_3);
        set25Collections.add(outer.p1);
        set25Collections.add(outer.q1_3);
        set25Providers.add(outer.r1);
        set25Providers.add(outerListener2);
        set25Providers.add(rendererListener14);
        ap1 bindingSet25 = b20.m(new bp1(set25Providers, set25Collections), 25);

        // Set 28 has to be built after set 24 because its set24Listener wraps bindingSet24.
        ap1 set24Binding = vo1.b(new c30(bindingSet24, 17));
        x60 set24Listener = new x60(set24Binding, 0);
        ap1 measurementListener22 = b20.l(measurementBinding, parent.h, 22);
        List set28Providers = CollectionUtil.newList(2);
        List set28Collections = CollectionUtil.newList(1);
        set28Collections.add(outer.t1);
        set28Providers.add(set24Listener);
        set28Providers.add(measurementListener22);
        ap1 bindingSet28 = b20.m(new bp1(set28Providers, set28Collections), 28);

        List collectionOnlyProviders = CollectionUtil.newList(0);
        List collectionOnlyCollections = CollectionUtil.newList(1);
        collectionOnlyCollections.add(outer.u1);
        bp1 collectionOnlySet = new bp1(collectionOnlyProviders, collectionOnlyCollections);
        vo1.b(new fc0(collectionOnlySet));

        ap1 pairBinding13 = vo1.b(new dw(primaryBinding, mainFactory, secondaryBinding, 13));
        List pairProviders = CollectionUtil.newList(1);
        List pairCollections = CollectionUtil.newList(0);
        pairProviders.add(pairBinding13);
        bp1 pairSet = new bp1(pairProviders, pairCollections);
        vo1.b(new da0(pairSet, 0));

        ap1 measurementListener19 = b20.l(measurementBinding, parent.h, 19);
        ow rendererListener12 = new ow(rendererBinding, mainFactory, 12);
        List rendererProviders = CollectionUtil.newList(2);
        List rendererCollections = CollectionUtil.newList(1);
        rendererCollections.add(outer.v1);
        rendererProviders.add(measurementListener19);
        rendererProviders.add(rendererListener12);
        bp1 rendererSet = new bp1(rendererProviders, rendererCollections);
        c80 rendererSetBinding = new c80(rendererSet);

        ap1 pairListener12 = b20.k(primaryBinding, mainFactory, secondaryBinding, 12);
        List pairListenerProviders = CollectionUtil.newList(1);
        List pairListenerCollections = CollectionUtil.newList(0);
        pairListenerProviders.add(pairListener12);
        bp1 pairListenerSet = new bp1(pairListenerProviders, pairListenerCollections);
        vo1.b(new pi(rendererSetBinding, pairListenerSet, mainFactory, parent.f, 6));

        h60 moduleMetadata = new h60(adModule);
        q70 metadataBinding = new q70(moduleBinding, moduleMetadata, outer.O, moduleConfig, outer.f);
        List outerProviders = CollectionUtil.newList(1);
        List outerCollections = CollectionUtil.newList(1);
        outerCollections.add(outer.x1);
        outerProviders.add(outer.y1);
        bp1 outerSet = new bp1(outerProviders, outerCollections);
        w80 outerSetBinding = new w80(outerSet);
        // adAssembly takes sets 23 and 25 and singleSet5, so those must exist first; its only use
        // is as the first argument of the final ad binding placed in the delegate.
        v60 adAssembly = new v60(moduleAdapter, moduleBinding, bindingSet23, bindingSet25, outer.w1, metadataBinding,
                measurementBinding, outerSetBinding, singleSet5);

        kd0 jsonAssetsBinding = new kd0(jsonModule);
        ap1 scopedJsonAssets = vo1.b(new ld0(jsonAssetsBinding, parent.j, 4));
        ap1 adListener6 = b20.k(adBinding, mainFactory, wrappedBinding, 6);
        List adListenerProviders = CollectionUtil.newList(0);
        List adListenerCollections = CollectionUtil.newList(2);
        adListenerCollections.add(outer.z1);
        adListenerCollections.add(adListener6);
        bp1 adListenerSet = new bp1(adListenerProviders, adListenerCollections);
        ap1 adListenerBinding = vo1.b(new dw(outer.B, adListenerSet, moduleBinding, 18));

        // Needs sets 22 and 21, singleSet6 and the adListenerBinding built just above, so it
        // cannot move earlier; it is used through adViewWrapper by the click handler and the final
        // ad binding.
        ap1 adViewBinding = vo1.b(new ed0(outer.B, outer.i0, jsonBinding, jsonAssetsBinding, responseBinding, parent.A,
                bindingSet22, bindingSet21, singleSet6, moduleBinding, parentSource, outer.d, adBinding,
                scopedJsonAssets, parent.j, adListenerBinding, parent.D, outer.e, parent.F, 0));
        jd0 adViewWrapper = new jd0(adViewBinding);
        ap1 sharedSourceBinding = vo1.b(new ld0(parentSource, sharedSource, 1));
        // The click handler and, later, activeViewBinding are both built from this same
        // trackerBinding object.
        ap1 trackerBinding = vo1.b(new pi(sharedSourceBinding, parent.h, outer.B, parent.j, 8));
        ap1 clickSource = outer.Q0;
        pi clickHandlerBinding = new pi(clickSource, jsonAssetsBinding, trackerBinding, adViewWrapper, 9);
        ld0 clickAssetsBinding = new ld0(clickSource, jsonAssetsBinding, 5);
        nd0 responseView = new nd0(responseBinding);
        ap1 scopedResponseView = vo1.b(new da0(responseView, 13));
        he0 interactionBinding = new he0(parent.P, outer.d, combinedWrapper, responseBinding, clickHandlerBinding,
                clickAssetsBinding, parent.h, scopedResponseView);

        // Delegate that is filled in once the ad's own dependencies are wired.
        uo1 adProvider = new uo1();
        // metadataBinding22, 21 and 12 all take moduleMetadata, the still-empty delegate and
        // responseBinding, and differ in class or trailing argument.
        ap1 metadataBinding22 = vo1.b(new dw(moduleMetadata, adProvider, responseBinding, 22));
        ap1 metadataBinding21 = vo1.b(new dw(moduleMetadata, adProvider, responseBinding, 21));
        ap1 metadataBinding12 = vo1.b(new pi(moduleMetadata, adProvider, responseBinding, parent.E, 12));
        ap1 adResponseBinding = vo1.b(new ld0(adProvider, responseBinding, 6));
        s10 parentModule = parent.d;
        // customClickBinding is both an argument of the final ad binding and, later, the source of
        // lazyCustomClick.
        ap1 customClickBinding = vo1.b(new pi(parentModule, responseBinding, interactionBinding, adProvider, 11));
        ce0 contextBinding = new ce0(parentModule, outer.d);
        // Fills the delegate created above. The bindings on the lines before already hold
        // adProvider, and this final binding takes several of them, so the delegate breaks that
        // cycle. It must be set before customClickBinding or adProvider is resolved below.
        uo1.a(adProvider,
                vo1.b(new ed0(adAssembly, parent.h, responseBinding, adViewWrapper, interactionBinding,
                combinedWrapper, outer.i0, metadataBinding22, metadataBinding21, metadataBinding12,
                adResponseBinding, customClickBinding, contextBinding, parent.A, parentSource, parentModule,
                scopedResponseView, defaultInstanceBinding, parent.m0, 1)));

        // Takes sets 21, 24 and 28 and outer.A1 and outer.s1. It is resolved only below, after
        // every set is assembled.
        dp1 assetLoaderBinding = vo1.b(new v30(bindingSet21, bindingSet24, outer.A1, bindingSet28, outer.s1,
                moduleBinding, moduleConfig, 1));
        ap1 outerModuleBinding = vo1.b(new ld0(outer.B, moduleBinding, 0));
        dp1 activeViewBinding = vo1.b(new dw(parent.h, trackerBinding, outerModuleBinding, 20));
        // Takes the same sets and outer fields as the asset loader plus singleSet6; its result is
        // called with the loader's e field after active-view wiring, whether or not a web view was
        // found.
        dp1 finalizerBinding = vo1.b(new bd0(bindingSet21, bindingSet24, outer.A1, bindingSet28, outer.s1,
                singleSet6, 2));

        // The click config comes from the outer component's a.v. The same response and asset
        // objects awaited at the top are reused below, not fetched again.
        ae0 clickConfig = (ae0) outer.a.v;
        CollectionUtil.requireNonNull(clickConfig);
        CollectionUtil.requireNonNull(response);
        hg0 jsonAssets = (hg0) jsonModule.w;
        CollectionUtil.requireNonNull(jsonAssets);
        // Safe to wrap here only because adProvider was filled above, and customClickBinding
        // depends on it.
        ro1 lazyCustomClick = vo1.a(customClickBinding);
        cp customClickHandler = new cp(clickConfig, response, jsonAssets, lazyCustomClick);
        // The handler is registered on its w field under /nativeAdCustomClick only when its v
        // field is non-null; otherwise no custom-click handler is installed for this ad.
        if (customClickHandler.v != null) {
            customClickHandler.w.c("/nativeAdCustomClick", customClickHandler);
        }

        // Resolving the asset loader here makes sets 21, 24 and 28 produce values; its a, c, d and
        // e fields go to the assets handler, and its f and g fields go to the pending step below.
        eg0 assetLoader = (eg0) assetLoaderBinding.zzb();
        q80 loaderListener = assetLoader.b;
        cg0 assetHandler = assets.a;
        // Throws NullPointerException if the asset loader's b field is null, before the callback
        // wrapping it is built and handed to the assets handler.
        Objects.requireNonNull(loaderListener);
        dg0 callback = new dg0(loaderListener, 0);
        assetHandler.a(assetLoader.a, assetLoader.c, assetLoader.d, assetLoader.e, callback);
        fx0 loaderMetadata = assetLoader.f;
        hx0 loaderConfig = assetLoader.g;
        // The read of assets.n and the scheduling both happen while holding the assets object's
        // monitor; when n is null nothing is scheduled and the loader's metadata and config go
        // unused.
        synchronized (assets) {
            o81 pending = assets.n;
            if (pending != null) {
                // Attaches a wc0 carrying the loader's metadata and config to the pending o81
                // through a5_2.w0, with assets.f as the third argument.
                com.google.android.gms.internal.measurement.a5_2.w0(pending, new wc0(loaderMetadata, loaderConfig, 22),
                        assets.f);
            }
        }

        sf0 activeViewTracker = (sf0) activeViewBinding.zzb();
        // When O returns null, no view is monitored and neither active-view path is registered,
        // but the finalizer and return still run.
        o00 webView = response.O();
        // A null tracker throws NullPointerException here, after the web view has already been
        // read from the response.
        activeViewTracker.getClass();
        if (webView != null) {
            View view = webView.e();
            ob0 visibilityMonitor = activeViewTracker.c;
            // The view goes to the monitor before any listener is added; the three listeners, two
            // qf0 wrapping the web view and the tracker's j40, are all given the tracker's
            // executor a.
            visibilityMonitor.z0(view);
            qf0 firstListener = new qf0(webView, 0);
            Executor executor = activeViewTracker.a;
            visibilityMonitor.x0(firstListener, executor);
            visibilityMonitor.x0(new qf0(webView, 1), executor);
            j40 activeViewListener = activeViewTracker.b;
            visibilityMonitor.x0(activeViewListener, executor);
            // The j40 listener's u field is set to the web view only after that listener has been
            // added to the monitor.
            activeViewListener.u = webView;
            // The track and untrack paths both wrap the same tracker and differ only in the rf0
            // trailing argument, 0 and 1.
            webView.P("/trackActiveViewUnit", new rf0(activeViewTracker, 0));
            webView.P("/untrackActiveViewUnit", new rf0(activeViewTracker, 1));
        }
        ((lg0) finalizerBinding.zzb()).a(loader.e);
        // Reads the delegate set above. This runs after the asset, custom-click, active-view and
        // finalizer steps, so the returned object already has them attached.
        return (sd0) adProvider.zzb();
    }
}
