package com.pelvaro.wing.core;

/**
 * Hands on a resource's name without handing out the resource itself.
 */
public class ResourceShield implements Resource {

    private final Resource resource;

    public ResourceShield(Resource resource) {
        this.resource = resource;
    }

    public String getName() {
        return resource.getName();
    }
}
